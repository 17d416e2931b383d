// Stand-in for the Yandex Mobile Ads SDK (not the real SDK): the data of an ad impression.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
