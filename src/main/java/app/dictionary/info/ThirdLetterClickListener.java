package app.dictionary.info;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

public final class ThirdLetterClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public ThirdLetterClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        KProperty<Object>[] properties = HomeFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        LetterClickHandler letterClickHandler = homeFragment.host;
        // The click is dropped when host is null.
        if (letterClickHandler != null) {
            // Sends "қ". This listener differs from its siblings only in this letter.
            letterClickHandler.onLetterSelected("қ");
        }
    }
}
