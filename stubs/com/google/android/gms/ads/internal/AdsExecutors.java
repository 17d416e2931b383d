// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the SDK's background executors.
package com.google.android.gms.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    /** A pool of background threads. */
    public static final Executor POOL = Executors.newCachedThreadPool(AdsExecutors::daemon);
    /** One background thread. */
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor(AdsExecutors::daemon);

    private AdsExecutors() {
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "Ads");
        thread.setDaemon(true);
        return thread;
    }
}
