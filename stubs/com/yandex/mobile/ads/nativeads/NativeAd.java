// Stand-in for the Yandex Mobile Ads SDK (not the real SDK): a loaded native ad.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
    /** Fills the binder's views with the ad's assets. */
    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;
}
