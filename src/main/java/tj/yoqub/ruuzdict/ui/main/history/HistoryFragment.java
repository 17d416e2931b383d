/*
 * Shows the dictionary history in a RecyclerView fed by an activity-scoped HistoryViewModel and
 * fills a banner frame with an ad. It also offers a menu action that asks for confirmation before
 * clearing. The view model is resolved lazily through the three getter objects passed in the
 * constructor, first on the getValue call in onCreateView. onAttach stores the context that
 * requireContextOrThrow hands to the list, the dialog and the AdView, so those calls only work
 * after attachment.
 */
package tj.yoqub.ruuzdict.ui.main.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adsize.AdSizeDelegate;

import app.history.ClearHistoryClickListener;
import app.history.HistoryListObserver;
import app.history.HistoryViewModel;
import app.history.NoOpClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tj.yoqub.ruuzdict.DictApplication;
import tj.yoqub.ruuzdict.R;

import yandexads.YandexBanner;

public final class HistoryFragment extends Fragment {
    public FrameLayout adFrame;
    public Context context;

    /**
     * The store comes from the activity, so the same HistoryViewModel instance survives this
     * fragment being recreated.
     */
    public final ViewModelLazy viewModel;

    public HistoryFragment() {
        super();
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
            new ViewModelStoreGetter(this),
            new CreationExtrasGetter(this),
            new ViewModelFactoryGetter(this));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);

        var root = inflater.inflate(R.layout.fragment_history, container, false);

        ((RecyclerView) root.findViewById(R.id.rvDictHistory)).setHasFixedSize(true);

        ((RecyclerView) root.findViewById(R.id.rvDictHistory)).setLayoutManager(new LinearLayoutManager(requireContextOrThrow()));
        ((RecyclerView) root.findViewById(R.id.rvDictHistory)).addItemDecoration(
                new DividerItemDecoration(requireContextOrThrow(), DividerItemDecoration.VERTICAL));

        final var observer = new HistoryListObserver(root);

        ((HistoryViewModel) viewModel.getValue()).getItems().observe(getViewLifecycleOwner(), observer);

        adFrame = root.findViewById(R.id.frameAdviewHistory);

        // A null or unknown adsType takes the Google branch, since areEqual compares null-safely.
        if (Intrinsics.areEqual(DictApplication.adsType, "yandex")) {
            String adUnitId = getResources().getString(R.string.yandex_ban_history_id);
            YandexBanner.load(requireActivity(), adUnitId, adFrame);
        } else {
            final var adSize = new AdSizeDelegate(adFrame);
            final var mAdView = new AdView(requireContextOrThrow());
            adFrame.addView(mAdView);
            // The unit id and size are set before loadAd, which the Mobile Ads SDK requires.
            mAdView.setAdUnitId(getResources().getString(R.string.ban_history_id));
            mAdView.setAdSize(adSize.getValue(propertyRefs[0]));
            final var aBuilder = new AdRequest.Builder();
            final var adRequest = aBuilder.build();
            mAdView.loadAd(adRequest);
        }

        return root;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.history, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the deleteAll item opens the dialog, and its positive button is bound to a
        // ClearHistoryClickListener that receives this fragment.
        if (item.getItemId() == R.id.deleteAll) {
            final var builder = new AlertDialog.Builder(requireContextOrThrow());
            builder.setMessage("Вы хотите очистить историю?");
            builder.setNegativeButton("Нет", new NoOpClickListener());
            builder.setPositiveButton("Да", new ClearHistoryClickListener(this));
            final var lvAlertDialog = builder.create();
            lvAlertDialog.show();
        }
        // Returning false for every item leaves the event unconsumed, so the activity and other
        // fragments may still handle it.
        return false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Returns the context from onAttach, or throws UninitializedPropertyAccessException naming
     * mContext before attachment. The throw null that follows is never reached and only ends the
     * branch for Java.
     */
    public final Context requireContextOrThrow() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        return context;
    }

    // Property references handed to the ad size delegate.
    public static final KProperty<Object>[] propertyRefs = new KProperty[]{
            new PropertyReference0Impl(HistoryFragment.class, "adSize", "<v#0>", 0)
    };
}
