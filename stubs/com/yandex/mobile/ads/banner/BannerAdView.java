// Stand-in for the Yandex Mobile Ads SDK (not the real SDK): a banner view; a load shows a text with the
// ad unit id instead of an ad.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class BannerAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private BannerAdSize adSize;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public BannerAdSize getAdSize() {
        return adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread: a text with the ad unit id and onAdLoaded, or onAdFailedToLoad. */
    public void loadAd(AdRequest adRequest) {
        final String unitId = adUnitId;
        mainHandler.post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new AdRequestError(AdRequestError.Code.INVALID_REQUEST,
                            "Invalid request: missing ad unit id"));
                }
                return;
            }
            // Shows only a text; onImpression, onAdClicked and the leave and return events never
            // come, though the SDK's banner reports them as the ad is seen and tapped.
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText(unitId);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.DKGRAY);
            text.setBackgroundColor(Color.LTGRAY);
            int height = adSize != null ? adSize.getHeightInPixels(getContext()) : ViewGroup.LayoutParams.WRAP_CONTENT;
            addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
