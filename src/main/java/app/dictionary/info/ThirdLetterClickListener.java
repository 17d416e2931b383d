package app.dictionary.info;

import android.view.View;

import app.util.l_2;

import ob.g_2;

import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

public final class ThirdLetterClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public ThirdLetterClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        g_2<Object>[] properties = HomeFragment.delegatedProperties;
        l_2.f(homeFragment, "this$0");
        LetterClickHandler letterClickHandler = homeFragment.host;
        // The click is dropped when host is null.
        if (letterClickHandler != null) {
            // Sends "қ". This listener differs from its siblings only in this letter.
            letterClickHandler.onLetterSelected("қ");
        }
    }
}
