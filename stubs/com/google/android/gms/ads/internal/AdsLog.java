// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the SDK's log.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class AdsLog {
    private static final String TAG = "Ads";

    private AdsLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
