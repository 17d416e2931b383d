package app.ui;

import android.view.View;

import app.util.l_2;

public final class DetailToggleListener implements View.OnClickListener {
    public final PhrasesAdapter adapter;
    public final PhrasesAdapter.PhraseViewHolder itemHolder;

    public DetailToggleListener(PhrasesAdapter.PhraseViewHolder phraseViewHolder, PhrasesAdapter phrasesAdapter) {
        this.itemHolder = phraseViewHolder;
        this.adapter = phrasesAdapter;
    }

    @Override
    public final void onClick(View view) {
        PhrasesAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        PhrasesAdapter adapter = this.adapter;
        l_2.f(itemHolder, "$itemHolder");
        l_2.f(adapter, "this$0");
        // 0 means VISIBLE and 8 means GONE; a panel that is INVISIBLE is treated as closed and
        // expanded.
        if (itemHolder.bottomLayout.getVisibility() == 0) {
            PhrasesAdapter.rotateImage(itemHolder.moreButton, -90.0f, 90.0f);
            itemHolder.bottomLayout.setVisibility(8);
            return;
        }
        PhrasesAdapter.rotateImage(itemHolder.moreButton, 90.0f, -90.0f);
        itemHolder.bottomLayout.setVisibility(0);
    }
}
