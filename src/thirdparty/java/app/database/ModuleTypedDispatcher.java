/*
 * Combines a JSON reader for module records with value and list checks chosen by the int type
 * given at construction. parse ignores type and builds one report.Module from one JSON object
 * through its builder. Both isValid overloads switch on type to pick a rule. Type codes are local
 * to this class: the same number can select a different rule in RangeValidator or TypedDispatcher.
 */
package app.database;

import android.util.Base64;
import android.util.JsonReader;

import expressions.Expression;
import schema.Action;
import schema.Animation;
import schema.Descriptor;
import schema.Factory;
import schema.Fade;
import schema.Gallery;
import schema.Image;
import schema.Layout;
import schema.Link;
import schema.Mode;
import schema.Page;
import schema.Patch;
import schema.Point;
import schema.Rotation;
import schema.Separator;
import schema.Shadow;
import schema.Size;
import schema.Slider;
import schema.State;
import schema.Stroke;
import schema.Text;
import schema.Timer;
import schema.Transform;
import schema.Trigger;
import schema.Variable;
import schema.Visibility;
import validation.ListValidator;
import validation.ValueValidator;

import java.io.IOException;
import java.util.List;

public final class ModuleTypedDispatcher implements json.JsonCodecs.Reader, ValueValidator, ListValidator {
	/**
	 * Set once by the constructor, it selects the branch in both isValid methods. Codes not named
	 * in a switch fall to its default branch.
	 */
	public final int type;

	public ModuleTypedDispatcher(final int type) {
		this.type = type;
	}

	@Override
	public final Object parse(final JsonReader reader) throws IOException {
		final encoders.Encoder codec = json.JsonCodecs.adapter;
		final report.Module.Builder builder = new report.Module.Builder();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			switch (name) {
			    case "baseAddress": {
					builder.baseAddress = reader.nextLong();
					break;
				}
			    case "name": {
					String value = reader.nextString();
					if (value == null) {
						throw new NullPointerException("Null name");
					}
					builder.name = value;
					break;
				}
			    case "size": {
					builder.size = reader.nextLong();
					break;
				}
			    case "uuid": {

					// The text is Base64-decoded with flag 2, and the bytes are read back as a
					// String in report.Encodings.charset.
					builder.uuid = new java.lang.String(Base64.decode(reader.nextString(), (2)), report.Encodings.charset);
					break;
				}
				default: {
					reader.skipValue();
				}
			}
		}
		reader.endObject();
		// build runs only after endObject, so a truncated object makes the reader throw before any
		// module is built.
		return builder.build();
	}
	
	@Override
	public final boolean isValid(final List it) {
		switch (type) {
			case 4: {
				Descriptor descriptor = Gallery.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 6: {
				Descriptor descriptor = Image.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 8: {
				Factory factory = Patch.FACTORY;
				return !((1) > (it.size()));
			}
			case 10: {
				Descriptor descriptor = Separator.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 11: {
				Descriptor descriptor = Slider.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 12: {
				Descriptor descriptor = Shadow.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 13: {
				Descriptor descriptor = State.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 14: {
				Expression<Double> defaultValue = Stroke.DEFAULT_VALUE;
				return !((1) > (it.size()));
			}
			case 16: {
				Descriptor descriptor = Timer.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 19: {
				Descriptor descriptor = Trigger.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 21: {
				Descriptor descriptor = Variable.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 23: {
				Descriptor descriptor = Visibility.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 25: {
				Descriptor descriptor = Page.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			default: {
				Descriptor descriptor = Layout.DESCRIPTOR;
				return !((1) > (it.size()));
			}
		}
	}
	
	@Override
	public final boolean isValid(final Object value) {
		switch (type) {
			case 2: {
				String it = (String) value;
				Expression<Descriptor.Kind> defaultValue = Action.DEFAULT_VALUE;
				// Types 2 and 24 accept any non-empty string: "" fails and "a" passes.
				return !((1) > (it.length()));
			}
			case 3: {
				double it = (Double) value;
				TypedDispatcher validator = Animation.VALIDATOR;
				// Strictly positive: 0.0 fails and 0.5 passes. Type 15 uses the same test.
				return (it) > (0);
			}
			case 15: {
				double it = (Double) value;
				Descriptor descriptor = Text.DESCRIPTOR;
				return (it) > (0);
			}
			case 17: {
				double it = (Double) value;
				Descriptor descriptor = Transform.DESCRIPTOR;
				// Closed range: 0.0 and 1.0 pass, 1.01 fails. Types 20 and 26 match this.
				return (it) >= (0) && (it) <= (1);
			}
			case 18: {
				int it = (Integer) value;
				Expression<Integer> defaultValue = Rotation.DEFAULT_VALUE;
				// Inclusive at both ends: 0 and 360 pass, while -1 and 361 fail.
				return !((0) > (it)) && !((it) > (360));
			}
			case 20: {
				double it = (Double) value;
				Expression<Integer> defaultValue = Fade.DEFAULT_VALUE;
				return (it) >= (0) && (it) <= (1);
			}
			case 24: {
				String it = (String) value;
				Descriptor descriptor = Link.DESCRIPTOR;
				return !((1) > (it.length()));
			}
			case 26: {
				double it = (Double) value;
				Descriptor descriptor = Size.DESCRIPTOR;
				return (it) >= (0) && (it) <= (1);
			}
			default: {
				int it = (Integer) value;
				Expression<Mode> defaultValue = Point.Defaults.DEFAULT_VALUE;
				// Any type not listed above, for example 0 or 1, expects an Integer and accepts
				// zero or more.
				return !((0) > (it));
			}
		}
	}
}
