package app.dictionary.info;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

public final class FirstLetterClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public FirstLetterClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        KProperty<Object>[] properties = HomeFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        LetterClickHandler letterClickHandler = homeFragment.host;
        // host can be null when no handler is attached; the click is then ignored.
        if (letterClickHandler != null) {
            // Sends "ў". The sibling listeners differ only in the letter they send.
            letterClickHandler.onLetterSelected("ў");
        }
    }
}
