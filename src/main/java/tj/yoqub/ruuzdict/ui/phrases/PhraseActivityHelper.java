package tj.yoqub.ruuzdict.ui.phrases;

import j.d_2;

/**
 * Finishes the activity in g and clears its adMobInterstitial in k.
 */
public final class PhraseActivityHelper extends d_2 {
  public final PhraseActivity activity;

  public PhraseActivityHelper(PhraseActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void g() {
    activity.finish();
  }

  @Override
  public final void i(y2.a_2 error) {

  }

  @Override
  public final void k() {
    activity.adMobInterstitial = null;
  }
}
