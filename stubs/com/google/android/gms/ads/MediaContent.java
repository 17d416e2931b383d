// Stand-in for the Google Mobile Ads SDK (not the real SDK): the main image (never a video) of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    boolean hasVideoContent();

    float getAspectRatio();

    Drawable getMainImage();
}
