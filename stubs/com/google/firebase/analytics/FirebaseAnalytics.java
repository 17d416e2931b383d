// Stand-in for Firebase Analytics (not the real SDK): one instance per process; it sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    /** The instance; the context is not needed by the stand-in and may be null. */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
