// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): runs the settings manager's
// start on a pool thread.
package com.google.android.gms.ads.internal;

import android.content.Context;

public final class PoolThreadInitializer implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public PoolThreadInitializer(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
