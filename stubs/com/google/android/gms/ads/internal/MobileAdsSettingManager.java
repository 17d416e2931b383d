// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): the settings manager whose
// start DictApplication inlines. One per process; the start completes at once, without a network.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    /** Lock for the start flags. */
    public final Object stateLock = new Object();
    /** True while the start runs. */
    public boolean isInitializing;
    /** True once the start has completed. */
    public boolean isInitialized;
    /** Lock for the start itself. */
    public final Object settingManagerLock = new Object();
    /** The SDK side of the manager; made by ensureClient(context). */
    public Client client;
    /** The request settings. */
    public final RequestConfiguration requestConfiguration = new RequestConfiguration();

    private MobileAdsSettingManager() {
    }

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK: the registered listener hears that it has completed. */
    public final void initialize(Context context) {
        synchronized (settingManagerLock) {
            ensureClient(context);
            client.initialize();
        }
    }

    /** Makes the SDK side of the manager if there is none yet. */
    public final void ensureClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    /** The SDK side: keeps the start listener and the adapter creator, and completes a start at once. */
    public static final class Client {
        private InitializationCompleteListener listener;
        private AdapterCreator adapterCreator;

        public void setInitializationListener(InitializationCompleteListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        void initialize() {
            if (listener != null) {
                listener.onInitializationComplete();
            }
        }
    }
}
