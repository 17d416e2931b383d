/*
 * Builds the favourites screen: it inflates the layout, fills a banner frame with either a Yandex
 * banner or a Google Mobile Ads AdView, depending on the application's ad type, and connects a
 * ViewPager, backed by a FavPagerAdapter, to a TabLayout that mirrors its pages as tabs. The
 * AdView and the adapter are built with the context stored in onAttach. The fragment lifecycle
 * runs onAttach before onCreateView, so that field is set by the time it is read.
 */
package tj.yoqub.ruuzdict.ui.main.fav;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import adsize.AdSizeDelegate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import favorites.FavPagerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import tj.yoqub.ruuzdict.DictApplication;
import tj.yoqub.ruuzdict.R;

import yandexads.YandexBanner;

public final class FavFragment extends Fragment {
    public FrameLayout adFrame;
    public Context context;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fav, container, false);

        adFrame = root.findViewById(R.id.frameAdviewFav);

        // areEqual compares null-safely, so a null or any other adsType value falls through to the
        // Google banner branch.
        if (Intrinsics.areEqual(DictApplication.adsType, "yandex")) {
            String adUnitId = getResources().getString(R.string.yandex_ban_fav_id);
            YandexBanner.load(requireActivity(), adUnitId, adFrame);
        } else {
            final AdSizeDelegate adSize = new AdSizeDelegate(adFrame);
            final AdView mAdView = new AdView(context);
            adFrame.addView(mAdView);
            // The ad unit id and size must both be set before loadAd, as the Mobile Ads SDK
            // rejects a load without them.
            mAdView.setAdUnitId(getResources().getString(R.string.ban_fav_id));
            mAdView.setAdSize(adSize.getValue(propertyRefs[0]));
            final AdRequest.Builder aBuilder = new AdRequest.Builder();
            final AdRequest adRequest = aBuilder.build();
            mAdView.loadAd(adRequest);
        }

        var viewPager = (ViewPager) root.findViewById(R.id.viewPagerFav);

        // The child fragment manager is used because the pager's pages are nested inside this
        // fragment and must follow its lifecycle.
        var fragmentManager = getChildFragmentManager();
        viewPager.setAdapter(new FavPagerAdapter(context, fragmentManager));

        ((TabLayout) root.findViewById(R.id.tabLayout)).setupWithViewPager((ViewPager) root.findViewById(R.id.viewPagerFav));

        return root;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    // Property references handed to the ad size delegate.
    public static final KProperty<Object>[] propertyRefs = new KProperty[]{
            new PropertyReference0Impl(FavFragment.class, "adSize", "<v#0>", 0)
    };
}
