// Stand-in for the Google Mobile Ads SDK (not the real SDK): an interstitial that opens no screen;
// show() reports it shown and then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public abstract String getAdUnitId();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void show(Activity activity);

    /** Answers on the main thread: onAdLoaded with an ad, or onAdFailedToLoad for an empty ad unit id. */
    public static void load(Context context, final String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback loadCallback) {
        // Unlike the real SDK, which can fail for network or no-fill reasons, this stub needs no
        // network and succeeds for any non-empty ad unit id. It answers through the main-thread
        // handler rather than synchronously.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        "Invalid request: missing ad unit id", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new StandInInterstitialAd(adUnitId));
            }
        });
    }

    private static final class StandInInterstitialAd extends InterstitialAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;

        StandInInterstitialAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void show(Activity activity) {
            // The real interstitial opens a full-screen activity and reports dismissal only when
            // the user closes it. This stub opens nothing and fires shown, impression and
            // dismissed at once, in that order. With no callback set, it does nothing at all.
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
                callback.onAdDismissedFullScreenContent();
            }
        }
    }
}
