// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the SDK's background executors.
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class w70 {
    /** A pool of background threads. */
    public static final Executor a = Executors.newCachedThreadPool(w70::daemon);
    /** One background thread. */
    public static final Executor b = Executors.newSingleThreadExecutor(w70::daemon);

    private w70() {
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "Ads");
        thread.setDaemon(true);
        return thread;
    }
}
