// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): hears that the start of the
// settings manager has completed and marks it so.
package com.google.android.gms.ads.internal;

public final class InitializationCompleteListener {
    private final MobileAdsSettingManager manager;

    public InitializationCompleteListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    /** The start has completed: no longer running, now done. */
    public void onInitializationComplete() {
        synchronized (manager.stateLock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
    }
}
