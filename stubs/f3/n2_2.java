// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): runs the settings manager's
// start on the single background thread.
package f3;

import android.content.Context;

public final class n2_2 implements Runnable {
    private final p2_2 manager;
    private final Context context;

    public n2_2(p2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.c(context);
    }
}
