// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): a flag with a fixed value.
// INIT_ON_POOL_THREAD and INIT_ON_BACKGROUND_THREAD choose a start on another thread; both are false,
// so the start runs on the caller.
package com.google.android.gms.ads.internal;

public final class Flag {
    public static final Flag INIT_ON_POOL_THREAD = new Flag(false);
    public static final Flag INIT_ON_BACKGROUND_THREAD = new Flag(false);

    private final boolean value;

    public Flag(boolean value) {
        this.value = value;
    }

    public boolean value() {
        return value;
    }
}
