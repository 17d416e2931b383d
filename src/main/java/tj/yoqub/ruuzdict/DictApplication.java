/*
 * At process start, stores the application context, applies the saved UI theme, then reads the
 * saved ads type and sets up one of two ad paths. The value "yandex", which is also the default
 * when the preference is missing, activates YandexMetrica with activity auto-tracking and
 * initializes MobileAds with an empty callback. Any other value drives MobileAdsSettingManager
 * through a guarded one-time initialization, and flags decide which thread runs it.
 */
package tj.yoqub.ruuzdict;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.mobile.ads.common.MobileAds;

import com.google.android.gms.ads.internal.AdapterCreator;
import com.google.android.gms.ads.internal.AdsExecutors;
import com.google.android.gms.ads.internal.AdsLog;
import com.google.android.gms.ads.internal.ClientFlags;
import com.google.android.gms.ads.internal.Flag;
import com.google.android.gms.ads.internal.Flags;
import com.google.android.gms.ads.internal.InitializationCompleteListener;
import com.google.android.gms.ads.internal.MobileAdsSettingManager;

public final class DictApplication extends Application {

    /**
     * Public static, assigned at the start of onCreate and null before onCreate runs.
     */
    public static Context appContext;
    /**
     * Holds this default until onCreate replaces it with the stored ads_type preference.
     */
    public static String adsType = "yandex";
    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        final SharedPreferences themePrefs = getSharedPreferences("theme_prefs_key", MODE_PRIVATE);
        // With no saved ui_mode, the empty string is passed on to ThemeMode.apply.
        String mode = themePrefs.getString("ui_mode", "");
        ThemeMode.apply(mode != null ? mode : "");
        String type = getSharedPreferences("ruuz_dict", MODE_PRIVATE).getString("ads_type", "yandex");
        // Keeps type non-null, so the equals check below cannot throw.
        if (type == null) type = "yandex";
        adsType = type;
        // Only the exact value "yandex" takes this path, and every other stored value goes to the
        // else branch.
        if (type.equals("yandex")) {
            final YandexMetricaConfig build = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
            YandexMetrica.activate(getApplicationContext(), build);
            YandexMetrica.enableActivityAutoTracking(this);
            MobileAds.initialize(this, () -> { });
        } else {
            MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
            synchronized (settingManager.stateLock) {
                // already initializing or initialized
                if (settingManager.isInitializing || settingManager.isInitialized) {
                    // This return ends onCreate itself, so none of the setup below runs a second
                    // time.
                    return;
                }
                // The flag is set before stateLock is released, so a second caller that reaches the
                // check sees it and returns.
                settingManager.isInitializing = true;
            }
            // The lock is held through client setup, flag loading and the thread choice, and on
            // the last path initialize also runs while it is held.
            synchronized (settingManager.settingManagerLock) {
                try {
                    settingManager.ensureClient(this);
                    settingManager.client.setInitializationListener(new InitializationCompleteListener(settingManager));
                    settingManager.client.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    // A RemoteException is only logged. Setup still goes on to Flags.load and the thread
                    // choice below.
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                Flags.load(this);
                // Both background paths also need BACKGROUND_INIT_ALLOWED. The pool is tried
                // first, then the background executor, and otherwise initialize runs inline on the
                // thread that called onCreate.
                if (Flag.INIT_ON_POOL_THREAD.value() && ClientFlags.INSTANCE.reader.get(Flags.BACKGROUND_INIT_ALLOWED)) {
                    AdsLog.info("Initializing on bg thread");
                    AdsExecutors.POOL.execute(() -> settingManager.initialize(this));
                } else if (Flag.INIT_ON_BACKGROUND_THREAD.value() && ClientFlags.INSTANCE.reader.get(Flags.BACKGROUND_INIT_ALLOWED)) {
                    AdsExecutors.BACKGROUND.execute(() -> settingManager.initialize(this));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    settingManager.initialize(this);
                }
            }
        }
    }

}
