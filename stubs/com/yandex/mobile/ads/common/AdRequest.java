// Stand-in for the Yandex Mobile Ads SDK (not the real SDK): an ad request; it carries nothing here.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
