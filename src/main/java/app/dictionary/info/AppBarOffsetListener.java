package app.dictionary.info;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import binding.HomeBinding;

import d.a_2;

import app.util.l_2;

import ob.g_2;

import tj.yoqub.ruuzdict.R;
import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

public final class AppBarOffsetListener implements AppBarLayout.f_2 {
    public final HomeFragment fragment;

    public AppBarOffsetListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int offset) {
        HomeFragment homeFragment = this.fragment;
        g_2<Object>[] properties = HomeFragment.delegatedProperties;
        l_2.f(homeFragment, "this$0");
        l_2.c(appBarLayout);
        // The offset runs from 0 when expanded to minus the scroll range when collapsed, so
        // percentage goes from 1 to 0. For example, -100 of 200 gives 0.5. A zero range gives NaN
        // or infinity, not an exception.
        float percentage = 1.0f - Math.abs((float) offset / appBarLayout.getTotalScrollRange());
        LinearLayout letters = (LinearLayout) homeFragment.findCachedView(R.id.llLetters);
        Context context = tj.yoqub.ruuzdict.R();
        int i = 56;
        // The letters shift up by percentage × 56 through a_2.c. At 0.5 that input is 28.
        letters.setTranslationY(-(float) a_2.c(context, percentage * i));
        HomeBinding homeBinding = homeFragment.binding;
        View avatar;
        // When binding is null only the letters move.
        if (homeBinding != null) {
            avatar = homeBinding.view;
        } else {
            avatar = null;
        }
        if (avatar != null) {
            avatar.setTranslationY(-(float) a_2.c(tj.yoqub.ruuzdict.R(), percentage * i));
        }
    }
}
