/*
 * Forwards a tap on a HomeFragment letter button as a one-letter string. The handler is read from
 * the fragment on every click, so one attached after this listener was built still gets the
 * letter.
 */
package app.dictionary.info;

import android.view.View;

import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

public final class LetterGhClickListener implements View.OnClickListener {
    /**
     * Only its letterClickHandler is read, and only at click time.
     */
    public final HomeFragment homeFragment;

    public LetterGhClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        LetterClickHandler letterClickHandler = homeFragment.letterClickHandler;
        // With no handler attached, the click does nothing.
        if (letterClickHandler != null) {
            // Sends "ғ". Otherwise this is the same as the other letter listeners.
            letterClickHandler.onLetterSelected("ғ");
        }
    }
}
