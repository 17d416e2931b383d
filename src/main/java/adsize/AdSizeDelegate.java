/*
 * A read-only property delegate that recomputes the adaptive banner size on every read, so a read
 * after layout uses the frame's measured width.
 */
package adsize;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import kotlin.reflect.KProperty;

/**
 * Gives the anchored adaptive banner size for the frame that holds the banner: the frame's width
 * in dp, or the screen's width while the frame has not been laid out yet.
 */
public class AdSizeDelegate {
    public final ViewGroup frame;

    public AdSizeDelegate(ViewGroup frame) {
        this.frame = frame;
    }

    /**
     * The property argument is not read. Each call asks AdSize for the current orientation's
     * anchored size at the width that widthDp returns.
     */
    public final AdSize getValue(KProperty<?> property) {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(frame.getContext(), widthDp(frame));
    }

    /**
     * Divides pixels by density and truncates toward zero. For example, 1080 px at density 2.75
     * gives 392 dp.
     */
    public static int widthDp(View frame) {
        DisplayMetrics metrics = frame.getResources().getDisplayMetrics();
        float widthPixels = frame.getWidth();
        if (widthPixels == 0f) {
            widthPixels = metrics.widthPixels;
        }
        return (int) (widthPixels / metrics.density);
    }
}
