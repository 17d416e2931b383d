/*
 * Creates a Yandex BannerAdView sized from the frame's width in dp, attaches it to the frame and
 * starts a load; show makes the same call. The returned view is the caller's to keep or destroy.
 * Listener holds the activity and the view so that a banner loading after the activity is gone can
 * be dropped.
 */
package yandexads;

import android.app.Activity;
import android.view.ViewGroup;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import adsize.AdSizeDelegate;

/**
 * Puts a Yandex sticky banner, as wide as the frame, into the frame and loads it.
 */
public final class YandexBanner {
    private YandexBanner() {
    }

    public static BannerAdView load(Activity activity, String adUnitId, ViewGroup frame) {
        final BannerAdView bannerAdView = new BannerAdView(activity);
        bannerAdView.setAdUnitId(adUnitId);
        // The size and the listener are set before loadAd, so the request uses this size and its
        // callbacks reach Listener.
        bannerAdView.setAdSize(BannerAdSize.stickySize(activity, AdSizeDelegate.widthDp(frame)));
        bannerAdView.setBannerAdEventListener(new Listener(activity, bannerAdView));
        // The view is in the frame before the ad is requested, so a loaded ad appears with no
        // further step.
        frame.addView(bannerAdView);
        bannerAdView.loadAd(new AdRequest.Builder().build());
        return bannerAdView;
    }

    public static BannerAdView show(Activity activity, String adUnitId, ViewGroup frame) {
        return load(activity, adUnitId, frame);
    }

    static final class Listener implements BannerAdEventListener {
        private final Activity activity;
        private final BannerAdView bannerAdView;

        Listener(Activity activity, BannerAdView bannerAdView) {
            this.activity = activity;
            this.bannerAdView = bannerAdView;
        }

        @Override
        public void onAdLoaded() {
            // A banner that arrives after the activity is gone is destroyed, not shown.
            if (activity.isDestroyed()) {
                bannerAdView.destroy();
            }
        }

        @Override
        public void onAdFailedToLoad(AdRequestError error) {
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onLeftApplication() {
        }

        @Override
        public void onReturnedToApplication() {
        }

        @Override
        public void onImpression(ImpressionData impressionData) {
        }
    }
}
