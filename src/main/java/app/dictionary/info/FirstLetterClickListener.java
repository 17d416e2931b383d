package app.dictionary.info;

import android.view.View;

import app.util.l_2;

import ob.g_2;

import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

public final class FirstLetterClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public FirstLetterClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        g_2<Object>[] properties = HomeFragment.delegatedProperties;
        l_2.f(homeFragment, "this$0");
        LetterClickHandler letterClickHandler = homeFragment.host;
        // host can be null when no handler is attached; the click is then ignored.
        if (letterClickHandler != null) {
            // Sends "ў". The sibling listeners differ only in the letter they send.
            letterClickHandler.onLetterSelected("ў");
        }
    }
}
