/*
 * Ties the phrases interstitial's full-screen events to PhraseActivity.
 */
package tj.yoqub.ruuzdict.ui.phrases;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Finishes the activity when the interstitial is dismissed and clears its adMobInterstitial once
 * it is shown.
 */
public final class PhraseInterstitialCallback extends FullScreenContentCallback {
  public final PhraseActivity activity;

  public PhraseInterstitialCallback(PhraseActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    // Leaving the screen waits for this dismissal, because onBackPressed does not finish when it
    // shows the ad.
    activity.finish();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {

  }

  @Override
  public final void onAdShowedFullScreenContent() {
    // With the field cleared, a further back press finishes the activity without trying this ad
    // again.
    activity.adMobInterstitial = null;
  }
}
