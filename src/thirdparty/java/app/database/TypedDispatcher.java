/*
 * Serves several callback roles in one class, with the int type from the constructor choosing the
 * behavior where it is read. apply either describes a sqlite connection (type 0) or joins the
 * first-column blobs of the remaining cursor rows into one byte array. The two isValid methods
 * pick a list rule or a value rule by type. parse, getLimit and onEvent ignore type: parse reads a
 * JSON object into a report.Stack, getLimit returns a fixed maximum, and onEvent does nothing.
 */
package app.database;

import android.database.Cursor;
import android.util.JsonReader;

import expressions.Expression;
import schema.Action;
import schema.Animation;
import schema.Descriptor;
import schema.Fade;
import schema.Gallery;
import schema.Grid;
import schema.Image;
import schema.Indicator;
import schema.Link;
import schema.Mode;
import schema.Page;
import schema.Pager;
import schema.Rotation;
import schema.Select;
import schema.Separator;
import schema.Shadow;
import schema.Size;
import schema.Slider;
import schema.State;
import schema.Stroke;
import schema.Timer;
import schema.Tooltip;
import schema.Trigger;
import schema.Variable;
import schema.Video;
import schema.Visibility;
import validation.ListValidator;
import validation.ValueValidator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TypedDispatcher implements store.Store.Function, events.Events.Callback, json.JsonCodecs.Reader, limits.Limits.Provider, ValueValidator, ListValidator {
	public final int type;

	public TypedDispatcher(final int type) {
		this.type = type;
	}

	@Override
	public final Object apply(Object object) {
		switch (type) {
		    case 0: {
				return ((sqlite.Connection) object).describe();
			}
			default: {
				Cursor cursor = (Cursor) object;
				codecs.Codec codec = store.Store.codec;
				List<byte[]> list = new ArrayList();
				int totalLength = 0;
				// Reading starts at the cursor's current position, so rows already passed are not
				// included. The cursor ends after its last row and is not closed here.
				while (cursor.moveToNext()) {
					byte[] bytes = cursor.getBlob(0);
					list.add(bytes);
					totalLength += bytes.length;
				}
				// Collecting the blobs first gives the exact total, so the result is allocated
				// once. For example, blobs of 3 and 5 bytes give an 8-byte array, with the second
				// blob copied at offset 3. With no rows the result is an empty array. A total past
				// Integer.MAX_VALUE wraps to a negative int, and this allocation then throws.
				byte[] res = new byte[totalLength];
				int offset = 0;
				for (int i = 0; i < list.size(); i += 1) {
					byte[] bytes = list.get(i);
					System.arraycopy(bytes, 0, res, offset, bytes.length);
					offset += bytes.length;
				}
				return (Object) res;
			}
		}
	}
	
	@Override
	public final int getLimit() {
		int not_used = limits.Limits.limit;
		return java.lang.Integer.MAX_VALUE;
	}
	
	@Override
	public final void onEvent(final events.Event event) {
		
	}

	@Override
	public final Object parse(final JsonReader reader) throws IOException {
		final encoders.Encoder codec = json.JsonCodecs.adapter;
		final report.Stack.Builder builder = new report.Stack.Builder();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			switch (name) {
			    case "name": {
					String value = reader.nextString();
					if (value == null) {
						throw new NullPointerException("Null name");
					}
					builder.name = value;
					break;
				}
			    case "importance": {
					builder.importance = reader.nextInt();
					break;
				}
			    case "frames": {
					final List frameList = new ArrayList();
					reader.beginArray();
					// Each array element is read as one frame by JsonCodecs.readFrame, in array
					// order. An empty array gives an empty FrameList.
					while (reader.hasNext()) {
						frameList.add(json.JsonCodecs.readFrame(reader));
					}
					reader.endArray();
					builder.frames = new report.FrameList<>(frameList);
					break;
				}
				default: {
					reader.skipValue();
				}
			}
		}
		reader.endObject();
		return builder.build();
	}
	
	@Override
	public final boolean isValid(final List it) {
		switch (type) {
			case 13: {
				Descriptor descriptor = Separator.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 14: {
				Descriptor descriptor = Slider.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 16: {
				Descriptor descriptor = State.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 19: {
				Descriptor descriptor = Timer.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 22: {
				Descriptor descriptor = Trigger.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 24: {
				Descriptor descriptor = Variable.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 25: {
				Descriptor descriptor = Video.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 26: {
				Descriptor descriptor = Visibility.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 28: {
				Descriptor descriptor = Page.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			default: {
				Descriptor descriptor = Size.DESCRIPTOR;
				return !((1) > (it.size()));
			}
		}
	}
	
	@Override
	public final boolean isValid(final Object value) {
		switch (type) {
			case 5: {
				String it = (String) value;
				Expression<Descriptor.Kind> defaultValue = Action.DEFAULT_VALUE;
				return !((1) > (it.length()));
			}
			case 6: {
				double it = (Double) value;
				TypedDispatcher validator = Animation.VALIDATOR;
				return (it) > (0);
			}
			case 7: {
				int it = (Integer) value;
				Descriptor descriptor = Gallery.DESCRIPTOR;
				return it >= 0;
			}
			case 8: {
				int it = (Integer) value;
				TypedDispatcher validator = Grid.VALIDATOR;
				return !((0) > (it));
			}
			case 9: {
				int it = (Integer) value;
				Descriptor descriptor = Image.DESCRIPTOR;
				return !((0) > (it));
			}
			case 10: {
				int it = (Integer) value;
				Expression<Integer> defaultValue = Indicator.DEFAULT_VALUE;
				return !((0) > (it));
			}
			case 11: {
				int it = (Integer) value;
				Expression<Mode> defaultValue = Pager.DEFAULT_VALUE;
				return !((0) > (it));
			}
			case 12: {
				String it = (String) value;
				Descriptor descriptor = Select.DESCRIPTOR;
				return !((1) > (it.length()));
			}
			case 15: {
				int it = (Integer) value;
				Descriptor descriptor = Shadow.DESCRIPTOR;
				return !((0) > (it));
			}
			case 17: {
				double it = (Double) value;
				Expression<Double> defaultValue = Stroke.DEFAULT_VALUE;
				// Closed range from 0 to 1: 1.0 passes and 1.5 fails. Type 23 repeats this test.
				return (it) >= (0) && (it) <= (1);
			}
			case 20: {
				String it = (String) value;
				Descriptor descriptor = Tooltip.DESCRIPTOR;
				return !((1) > (it.length()));
			}
			case 21: {
				int it = (Integer) value;
				Expression<Integer> defaultValue = Rotation.DEFAULT_VALUE;
				// Inclusive from 0 to 360: 360 passes and 361 fails.
				return !((0) > (it)) && !((it) > (360));
			}
			case 23: {
				double it = (Double) value;
				Expression<Integer> defaultValue = Fade.DEFAULT_VALUE;
				return (it) >= (0) && (it) <= (1);
			}
			default: {
				String it = (String) value;
				Descriptor descriptor = Link.DESCRIPTOR;
				// Any other type, for example 4 or 27, needs a non-empty String.
				return !((1) > (it.length()));
			}
		}
	}
}
