/*
 * Click handler that finishes the PhraseActivity it was built with, closing that screen on tap.
 */
package app.ui;

import android.view.View;

import tj.yoqub.ruuzdict.ui.phrases.PhraseActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final PhraseActivity activity;

    public CloseClickListener(PhraseActivity phraseActivity) {
        this.activity = phraseActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish(); // Завершаем активность
    }
}
