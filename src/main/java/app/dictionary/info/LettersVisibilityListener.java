/*
 * Shows the home fragment's letter row while the soft keyboard is visible and hides it otherwise,
 * each time the keyboard visibility event fires. The row is looked up again in the fragment's view
 * cache on every call.
 */
package app.dictionary.info;

import android.view.View;
import android.widget.LinearLayout;

import tj.yoqub.ruuzdict.R;
import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class LettersVisibilityListener implements KeyboardVisibilityEventListener {
    public final HomeFragment fragment;

    public LettersVisibilityListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        HomeFragment homeFragment = this.fragment;
        LinearLayout letters = (LinearLayout) homeFragment.findCachedView(R.id.llLetters);
        // A hidden row is GONE, so it takes no layout space.
        letters.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
