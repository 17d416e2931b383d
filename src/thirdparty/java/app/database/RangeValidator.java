/*
 * Holds one int type code and answers two kinds of check with it: isValid(List) for lists and
 * isValid(Object) for single values. Each call switches on type, and codes not named fall to the
 * default branch. The codes are local to this class, so the same number can mean another rule in
 * ModuleTypedDispatcher or TypedDispatcher.
 */
package app.database;

import expressions.Expression;
import schema.Border;
import schema.Container;
import schema.Descriptor;
import schema.Fade;
import schema.Grid;
import schema.Image;
import schema.Input;
import schema.Layout;
import schema.Link;
import schema.Page;
import schema.Point;
import schema.Scale;
import schema.Select;
import schema.Separator;
import schema.Shadow;
import schema.Size;
import schema.Slider;
import schema.State;
import schema.Tabs;
import schema.Text;
import schema.Timer;
import schema.Transform;
import schema.Trigger;
import schema.Variable;
import schema.Video;
import schema.Visibility;
import validation.FieldValidator;
import validation.ListValidator;
import validation.ValueValidator;

import java.util.List;

public final class RangeValidator implements ValueValidator, ListValidator {
	public final int type;

	@Override
	public final boolean isValid(final List it) {
		switch (type) {
			case 2: {
				FieldValidator fieldValidator = Border.FIELD_VALIDATOR;
				return !((1) > (it.size()));
			}
			case 4: {
				Descriptor descriptor = Container.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 6: {
				Descriptor descriptor = Image.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 9: {
				Descriptor descriptor = Select.DESCRIPTOR;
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
			case 14: {
				Descriptor descriptor = Tabs.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 15: {
				Descriptor descriptor = Text.DESCRIPTOR;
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
			case 22: {
				Descriptor descriptor = Video.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 23: {
				Descriptor descriptor = Visibility.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 24: {
				Descriptor descriptor = Link.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			case 26: {
				Descriptor descriptor = Size.DESCRIPTOR;
				return !((1) > (it.size()));
			}
			default: {
				Descriptor descriptor = Layout.DESCRIPTOR;
				return !((1) > (it.size()));
			}
		}
	}

	/**
	 * type is final and set only here, so one instance applies the same rules on every call.
	 */
	public RangeValidator(final int type) {
		this.type = type;
	}
	
	@Override
	public final boolean isValid(final Object value) {
		switch (type) {
			case 5: {
				int it = (Integer) value;
				TypedDispatcher validator = Grid.VALIDATOR;
				return !((0) > (it));
			}
			case 7: {
				int it = (Integer) value;
				Expression<Integer> defaultValue = Input.DEFAULT_VALUE;
				return !((0) > (it));
			}
			case 12: {
				double it = (Double) value;
				Descriptor descriptor = Shadow.DESCRIPTOR;
				// Closed range from 0 to 1: 0.0 and 1.0 pass, while -0.1 and 1.2 fail.
				return (it) >= (0) && (it) <= (1);
			}
			case 13: {
				int it = (Integer) value;
				Descriptor descriptor = State.DESCRIPTOR;
				return !((0) > (it));
			}
			case 17: {
				int it = (Integer) value;
				Descriptor descriptor = Transform.DESCRIPTOR;
				return !((0) > (it));
			}
			case 18: {
				double it = (Double) value;
				RangeValidator validator = Scale.VALIDATOR;
				// Strictly positive, so a Double of 0.0 fails while 0.01 passes.
				return (it) > (0);
			}
			case 20: {
				int it = (Integer) value;
				Expression<Integer> defaultValue = Fade.DEFAULT_VALUE;
				return !((0) > (it));
			}
			case 25: {
				int it = (Integer) value;
				Descriptor descriptor = Page.DESCRIPTOR;
				return !((0) > (it));
			}
			default: {
				int it = (Integer) value;
				Descriptor descriptor = Point.DESCRIPTOR;
				// Non-negative Integer: 0 passes and -1 fails. Types 5, 7, 13, 17, 20 and 25 apply
				// this same test.
				return !((0) > (it));
			}
		}
	}
}
