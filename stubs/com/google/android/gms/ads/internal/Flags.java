// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the flag list.
package com.google.android.gms.ads.internal;

import android.content.Context;

public final class Flags {
    /** Whether the start may move to another thread: false. */
    public static final Flag BACKGROUND_INIT_ALLOWED = new Flag(false);

    private Flags() {
    }

    /** Loads the flags; these are fixed, so there is nothing to load. */
    public static void load(Context context) {
    }
}
