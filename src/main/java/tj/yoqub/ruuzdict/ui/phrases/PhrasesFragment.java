/*
 * Shows phrase data in a RecyclerView, rendered by a CategoriesObserver given the root and this
 * fragment, from an activity-scoped PhrasesViewModel. A menu item opens PhraseActivity for the
 * favourites. The view model is created lazily from this package's getter objects and is first
 * read in onCreateView. The context saved in onAttach backs the layout manager and the intent, and
 * the lifecycle sets it before either is used.
 */
package tj.yoqub.ruuzdict.ui.phrases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PhrasesViewModel;

import kotlin.jvm.internal.Reflection;

import tj.yoqub.ruuzdict.R;

public final class PhrasesFragment extends Fragment {
    /**
     * Sent as the id extra when the favourites menu item opens PhraseActivity.
     */
    public static final int FAVORITES_CATEGORY_ID = 0;
    public Context context;

    public final ViewModelLazy viewModel;

    public PhrasesFragment() {
        super();
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(PhrasesViewModel.class),
            new ViewModelStoreGetter(this),
            new CreationExtrasGetter(this),
            new ViewModelFactoryGetter(this));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Required for the menu callbacks below to be invoked.
        setHasOptionsMenu(true);
        var root = inflater.inflate(R.layout.fragment_phrases, container, false);

        ((RecyclerView) root.findViewById(R.id.rvPhrases)).setHasFixedSize(true);
        ((RecyclerView) root.findViewById(R.id.rvPhrases)).setLayoutManager(new LinearLayoutManager(context));

        final var observer = new CategoriesObserver(root, this);

        ((PhrasesViewModel) viewModel.getValue()).getPhrasesData().observe(getViewLifecycleOwner(), observer);
        return root;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.phrases, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favPhrases) {
            // The id and cat_name extras carry category id 0 and the Russian favourites title.
            var intent = new Intent(context, PhraseActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("id", FAVORITES_CATEGORY_ID)
                    .putExtra("cat_name", "Избранные");
            startActivity(intent);
        }
        return false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
