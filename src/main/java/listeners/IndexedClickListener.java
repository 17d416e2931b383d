/*
 * Handles a Home letter key by its index by forwarding one letter to the home fragment's
 * letterClickHandler.
 */
package listeners;

import android.view.View;

import app.dictionary.info.LetterClickHandler;

import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

/**
 * A letter key of the Home screen chosen by index. Index 1 is the fourth key, which sends "ҳ";
 * the keys "ў", "ғ" and "қ" have their own listeners.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment homeFragment;

    public IndexedClickListener(int index, HomeFragment homeFragment) {
        this.index = index;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // The handler is read on each click, not at construction, so a handler attached after this
        // listener was made is still reached.
        LetterClickHandler letterClickHandler = homeFragment.letterClickHandler;
        // With no handler attached, or for an index with no letter, the click does nothing.
        if (index == 1 && letterClickHandler != null) {
            letterClickHandler.onLetterSelected("ҳ");
        }
    }
}
