// Stand-in for the Yandex Mobile Ads SDK (not the real SDK): hears that the SDK has started.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
