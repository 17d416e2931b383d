// Stand-in for the Yandex Mobile Ads SDK (not the real SDK): a native ad could not be bound to its view.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
