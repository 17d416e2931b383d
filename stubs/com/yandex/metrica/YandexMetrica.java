// Stand-in for the AppMetrica SDK (not the real SDK): records that it was started; sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    private static volatile YandexMetricaConfig config;
    private static volatile boolean activityAutoTracking;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    /**
     * The application is ignored; no activity is ever tracked.
     */
    public static void enableActivityAutoTracking(Application application) {
        activityAutoTracking = true;
    }
}
