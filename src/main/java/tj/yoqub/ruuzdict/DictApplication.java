package tj.yoqub.ruuzdict;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.mobile.ads.common.MobileAds;

import f3.m2_2;
import f3.n2_2;
import f3.o2_2;
import f3.p2_2;
import f3.r_2;

import app.ads.f80;
import app.ads.gq;
import app.ads.qr;
import app.ads.w70;
import app.ads.wz;

/**
 * Application entry point. It reads which ad SDK to start from the stored "ads_type" value, and
 * only one SDK is started per process.
 */
public final class DictApplication extends Application {

    public static Context appContext;
    public static String adsType = "yandex";
    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // Kept in a static field so code without its own Context can reach the application
        // context. It is set before any other step of onCreate.
        appContext = applicationContext;
        final SharedPreferences prefs2 = getSharedPreferences("theme_prefs_key", 0);
        String mode = prefs2.getString("ui_mode", "");
        ThemeMode.apply(mode != null ? mode : "");
        // When "ads_type" has never been saved, this falls back to "yandex".
        String type = getSharedPreferences("ruuz_dict", 0).getString("ads_type", "yandex");
        if (type == null) type = "yandex";
        adsType = type;
        // Only the exact string "yandex" starts AppMetrica and Yandex ads. Every other stored
        // value takes the other branch.
        if (type.equals("yandex")) {
            final YandexMetricaConfig build = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
            YandexMetrica.activate(getApplicationContext(), build);
            YandexMetrica.enableActivityAutoTracking(this);
            MobileAds.initialize(this, () -> { });
        } else {
            p2_2 settingManager = p2_2.a();
            synchronized (settingManager.a) {
                // already initializing or initialized
                if (settingManager.c || settingManager.d) {
                    // This return ends onCreate itself, so none of the steps below run on a repeat
                    // call.
                    return;
                }
                // The flag is set before lock a is released, so a second caller that reaches the
                // check sees it and returns.
                settingManager.c = true;
            }
            synchronized (settingManager.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    settingManager.d(this);
                    settingManager.f.K3(new o2_2(settingManager));
                    settingManager.f.U3(new wz());
                    settingManager.g.getClass();
                    settingManager.g.getClass();
                } catch (RemoteException e) {
                    // A RemoteException is only logged. Setup still goes on to gq.b and the thread
                    // choice below.
                    f80.h("MobileAdsSettingManager initialization failed", e);
                }
                gq.b(this);
                // Both flags must be true to move work to a pool, and the first matching branch
                // wins. Otherwise setup runs synchronously on the thread running onCreate.
                if ((Boolean) qr.a.d() && (Boolean) r_2.d.c.a(gq.p8)) {
                    f80.b("Initializing on bg thread");
                    w70.a.execute(new m2_2(settingManager, this));
                } else if ((Boolean) qr.b.d() && (Boolean) r_2.d.c.a(gq.p8)) {
                    w70.b.execute(new n2_2(settingManager, this));
                } else {
                    f80.b("Initializing on calling thread");
                    settingManager.c(this);
                }
            }
        }
    }

}
