// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the settings manager whose
// start DictApplication inlines. One per process; the start completes at once, without a network.
package f3;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;

import app.ads.wz;

public final class p2_2 {
    private static final p2_2 INSTANCE = new p2_2();

    /** Lock for the start flags. */
    public final Object a = new Object();
    /** True while the start runs. */
    public boolean c;
    /** True once the start has completed. */
    public boolean d;
    /** Lock for the start itself. */
    public final Object e = new Object();
    /** The SDK side of the manager; made by d(context). */
    public Client f;
    /** The request settings. */
    public final RequestConfiguration g = new RequestConfiguration();

    private p2_2() {
    }

    public static p2_2 a() {
        return INSTANCE;
    }

    /** Starts the SDK: the registered listener hears that it has completed. */
    public final void c(Context context) {
        synchronized (e) {
            d(context);
            f.initialize();
        }
    }

    /** Makes the SDK side of the manager if there is none yet. */
    public final void d(Context context) {
        if (f == null) {
            f = new Client();
        }
    }

    /** The SDK side: keeps the start listener and the adapter creator, and completes a start at once. */
    public static final class Client {
        private o2_2 listener;
        private wz adapterCreator;

        public void K3(o2_2 listener) {
            this.listener = listener;
        }

        public void U3(wz adapterCreator) {
            this.adapterCreator = adapterCreator;
        }

        void initialize() {
            if (listener != null) {
                listener.a();
            }
        }
    }
}
