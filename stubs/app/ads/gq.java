// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the flag list.
package app.ads;

import android.content.Context;

public final class gq {
    /** Whether the start may move to another thread: false. */
    public static final qr p8 = new qr(false);

    private gq() {
    }

    /** Loads the flags; these are fixed, so there is nothing to load. */
    public static void b(Context context) {
    }
}
