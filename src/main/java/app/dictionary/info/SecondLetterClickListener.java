package app.dictionary.info;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

public final class SecondLetterClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public SecondLetterClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        KProperty<Object>[] properties = HomeFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        LetterClickHandler letterClickHandler = homeFragment.host;
        // With no host attached, the click does nothing.
        if (letterClickHandler != null) {
            // Sends "ғ". Otherwise this is the same as the other letter listeners.
            letterClickHandler.onLetterSelected("ғ");
        }
    }
}
