/*
 * An ad listener that turns a failed native ad load into a call to insertAdsIntoList on
 * PhraseActivity, so the list is still filled when the final pending request is the one that
 * fails.
 */
package app.ui;

import tj.yoqub.ruuzdict.ui.phrases.PhraseActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadFailedListener extends AdListener {
    public final PhraseActivity activity;

    public NativeAdLoadFailedListener(PhraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // insertAdsIntoList is skipped while isLoading is true.
        if (!activity.adLoader.isLoading()) {
            activity.insertAdsIntoList();
        }
    }
}
