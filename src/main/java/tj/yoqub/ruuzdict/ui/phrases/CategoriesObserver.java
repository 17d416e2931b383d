/*
 * Puts each new list of phrase categories into a fresh CategoryAdapter on the root's rvPhrases.
 */
package tj.yoqub.ruuzdict.ui.phrases;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemCatsPhrases;
import app.ui.CategoryAdapter;

import java.util.List;

import tj.yoqub.ruuzdict.R;

/**
 * Observes PhrasesViewModel.phrasesData and puts the categories on the root's rvPhrases.
 */
public final class CategoriesObserver implements Observer<List<ItemCatsPhrases>> {
    public final View root;
    public final PhrasesFragment fragment;

    public CategoriesObserver(View root, PhrasesFragment fragment) {
        this.root = root;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<ItemCatsPhrases> categories) {
        ((RecyclerView) root.findViewById(R.id.rvPhrases)).setAdapter(new CategoryAdapter(fragment.context, categories));
    }
}
