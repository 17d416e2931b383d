// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the SDK's log.
package app.ads;

import android.util.Log;

public final class f80 {
    private static final String TAG = "Ads";

    private f80() {
    }

    public static void b(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
