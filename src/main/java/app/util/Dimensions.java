/*
 * Scales a dp value by the display density and rounds to the nearest pixel. For example, 5 dp at
 * density 1.5 is 7.5, which rounds to 8 px.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to screen pixels.
 */
public final class Dimensions {

    private Dimensions() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
