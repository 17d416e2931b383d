/*
 * Turns a tap on a HomeFragment letter button into onLetterSelected. The fragment's
 * letterClickHandler is looked up anew on each click rather than stored here, so a replaced
 * handler is the one called.
 */
package app.dictionary.info;

import android.view.View;

import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

public final class LetterQClickListener implements View.OnClickListener {
    /**
     * Kept for the listener's life; only letterClickHandler is read from it.
     */
    public final HomeFragment homeFragment;

    public LetterQClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        LetterClickHandler letterClickHandler = homeFragment.letterClickHandler;
        // The click is dropped when no handler is attached.
        if (letterClickHandler != null) {
            // Sends "қ". This listener differs from its siblings only in this letter.
            letterClickHandler.onLetterSelected("қ");
        }
    }
}
