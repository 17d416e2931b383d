/*
 * Passes a tap on a HomeFragment letter button to the fragment's current letterClickHandler as a
 * one-letter string. The handler is fetched at click time, so one set or swapped after
 * construction is honoured.
 */
package app.dictionary.info;

import android.view.View;

import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

public final class LetterUClickListener implements View.OnClickListener {
    /**
     * The listener keeps this reference and reads only letterClickHandler through it.
     */
    public final HomeFragment homeFragment;

    public LetterUClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        LetterClickHandler letterClickHandler = homeFragment.letterClickHandler;
        // letterClickHandler is null when no handler is attached; the click is then ignored.
        if (letterClickHandler != null) {
            // Sends "ў". The sibling listeners differ only in the letter they send.
            letterClickHandler.onLetterSelected("ў");
        }
    }
}
