package app.ui;

import android.view.View;

import app.util.l_2;

/**
 * Toggles one row's bottomLayout and rotates its moreButton to match.
 */
public final class ExpandToggleListener implements View.OnClickListener {
    public final PhrasesAdapter adapter;
    public final PhrasesAdapter.PhraseViewHolder itemHolder;

    public ExpandToggleListener(PhrasesAdapter.PhraseViewHolder phraseViewHolder, PhrasesAdapter phrasesAdapter) {
        this.itemHolder = phraseViewHolder;
        this.adapter = phrasesAdapter;
    }

    @Override
    public final void onClick(View view) {
        PhrasesAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        PhrasesAdapter adapter = this.adapter;
        l_2.f(itemHolder, "$itemHolder");
        l_2.f(adapter, "this$0");
        // 0 is View.VISIBLE and 8 is View.GONE; a visible panel collapses, any other state,
        // INVISIBLE included, expands.
        if (itemHolder.bottomLayout.getVisibility() == 0) {
            PhrasesAdapter.rotateImage(itemHolder.moreButton, -90.0f, 90.0f);
            itemHolder.bottomLayout.setVisibility(8);
            return;
        }
        PhrasesAdapter.rotateImage(itemHolder.moreButton, 90.0f, -90.0f);
        itemHolder.bottomLayout.setVisibility(0);
    }
}
