// Stand-in for the Yandex Mobile Ads SDK (not the real SDK): loads a native ad without a network; the ad
// is built from the request (the ad unit id is its title) and delivered on the main thread.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread: onAdLoaded with one ad, or onAdFailedToLoad for an empty ad unit id. */
    public void loadAd(NativeAdRequestConfiguration configuration) {
        final String adUnitId = configuration.getAdUnitId();
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError(AdRequestError.Code.INVALID_REQUEST,
                        "Invalid request: missing ad unit id"));
            } else {
                listener.onAdLoaded(new StandInNativeAd(adUnitId));
            }
        });
    }

    public void cancelLoading() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** The ad the stand-in delivers: title = ad unit id, a body, "Install", the "Ad" label. */
    private static final class StandInNativeAd implements NativeAd {
        private final String title;

        StandInNativeAd(String title) {
            this.title = title;
        }

        @Override
        public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
            if (binder.getNativeAdView() == null) {
                throw new NativeAdException("No NativeAdView to bind");
            }
            setText(binder.getTitleView(), title);
            setText(binder.getBodyView(), "Stand-in native ad");
            setText(binder.getCallToActionView(), "Install");
            setText(binder.getSponsoredView(), "Ad");
            setText(binder.getAgeView(), "18+");
            setText(binder.getDomainView(), "example.com");
            // Warning, price and review count are always hidden, since this ad has none of them.
            setText(binder.getWarningView(), null);
            setText(binder.getPriceView(), null);
            setText(binder.getReviewCountView(), null);
            // Icon and favicon get a solid colour, not an image.
            setImage(binder.getIconView(), Color.rgb(0xFF, 0x98, 0x00));
            setImage(binder.getFaviconView(), Color.rgb(0xFF, 0x98, 0x00));
            View media = binder.getMediaView();
            if (media instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) media;
                group.removeAllViews();
                ImageView image = new ImageView(media.getContext());
                image.setImageDrawable(new ColorDrawable(Color.rgb(0xFF, 0xE0, 0xB2)));
                group.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            View rating = binder.getRatingView();
            if (rating instanceof RatingBar) {
                ((RatingBar) rating).setRating(4.5f);
            }
        }

        /** Shows the text in a TextView; no text hides the view. */
        private static void setText(View view, String text) {
            if (!(view instanceof TextView)) {
                return;
            }
            if (text == null) {
                view.setVisibility(View.GONE);
            } else {
                ((TextView) view).setText(text);
                view.setVisibility(View.VISIBLE);
            }
        }

        private static void setImage(View view, int color) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(new ColorDrawable(color));
            }
        }
    }
}
