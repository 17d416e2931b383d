// Stand-in for the Google Mobile Ads SDK (not the real SDK): loads native ads without a network; each
// ad is built from the request (the ad unit id is its headline) and delivered on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    /** The most ads one loadAds call answers with. */
    private static final int MAX_ADS = 5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private volatile boolean loading;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /** True from a load until its last ad (or its failure) is delivered; false in that last callback. */
    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        load(1);
    }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        load(Math.max(1, Math.min(MAX_ADS, maxNumberOfAds)));
    }

    /**
     * Unlike the SDK, which fetches ads over the network, this stub ignores the request. It
     * answers on the main thread with count ads built locally, and fails only when the ad unit id
     * is null or empty.
     */
    private void load(final int count) {
        loading = true;
        mainHandler.post(() -> {
            LoadAdError error = AdRequest.checkAdUnitId(adUnitId);
            if (error != null) {
                loading = false;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            for (int i = 0; i < count; i++) {
                if (i == count - 1) {
                    loading = false;
                }
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoaded(new StandInNativeAd(adUnitId));
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, whereas the SDK applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The ad the stand-in delivers: headline = ad unit id, a body, "Install"; no price or advertiser. */
    private static final class StandInNativeAd extends NativeAd {
        private final String headline;
        private boolean destroyed;

        StandInNativeAd(String headline) {
            this.headline = headline;
        }

        @Override
        public String getHeadline() {
            return headline;
        }

        @Override
        public String getBody() {
            return "Stand-in native ad";
        }

        @Override
        public String getCallToAction() {
            return "Install";
        }

        @Override
        public Image getIcon() {
            return new Image() {
                @Override
                public Drawable getDrawable() {
                    return new ColorDrawable(Color.rgb(0xFF, 0x98, 0x00));
                }

                @Override
                public Uri getUri() {
                    return Uri.EMPTY;
                }

                @Override
                public double getScale() {
                    return 1.0;
                }
            };
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return 4.5;
        }

        @Override
        public String getStore() {
            return "Google Play";
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return new MediaContent() {
                @Override
                public boolean hasVideoContent() {
                    return false;
                }

                @Override
                public float getAspectRatio() {
                    return 16f / 9f;
                }

                @Override
                public Drawable getMainImage() {
                    return new ColorDrawable(Color.rgb(0xFF, 0xE0, 0xB2));
                }
            };
        }

        /**
         * Only a flag is set here, whereas the SDK's destroy releases the ad's resources.
         */
        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
