/*
 * Moves the letter row and the home divider upward as the app bar's collapse offset changes. Each
 * callback turns the offset into a fraction of the total scroll range. It applies the same pixel
 * shift to both views, reading the letters through the fragment's view cache and the divider
 * through its binding.
 */
package app.dictionary.info;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import databinding.HomeBinding;

import app.util.Dimensions;

import tj.yoqub.ruuzdict.DictApplication;
import tj.yoqub.ruuzdict.R;
import tj.yoqub.ruuzdict.ui.main.home.HomeFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeFragment fragment;

    public AppBarOffsetListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        HomeFragment homeFragment = this.fragment;
        // The offset runs from 0 down to minus the scroll range, so the fraction is 1 at offset 0
        // and 0 at full collapse. For example, offset -50 with range 200 gives 0.75.
        float percentage = 1.0f - Math.abs((float) offset / appBarLayout.getTotalScrollRange());
        LinearLayout letters = (LinearLayout) homeFragment.findCachedView(R.id.llLetters);
        int maxShiftDp = 56;
        // The letters shift up by percentage × 56 dp through Dimensions.dpToPx. At 0.5 that input is 28.
        letters.setTranslationY(-(float) Dimensions.dpToPx(DictApplication.appContext, percentage * maxShiftDp));
        HomeBinding homeBinding = homeFragment.binding;
        View divider;
        // A null binding skips the divider, but the letters still move.
        if (homeBinding != null) {
            divider = homeBinding.view;
        } else {
            divider = null;
        }
        if (divider != null) {
            divider.setTranslationY(-(float) Dimensions.dpToPx(DictApplication.appContext, percentage * maxShiftDp));
        }
    }
}
