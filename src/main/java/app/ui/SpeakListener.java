package app.ui;

import android.view.View;

import app.model.ItemPhrases;

import app.util.l_2;

public final class SpeakListener implements View.OnClickListener {
    public final ItemPhrases item;
    public final PhrasesAdapter.PhraseViewHolder itemHolder;

    public SpeakListener(PhrasesAdapter.PhraseViewHolder phraseViewHolder, ItemPhrases itemPhrases) {
        this.itemHolder = phraseViewHolder;
        this.item = itemPhrases;
    }

    @Override
    public final void onClick(View view) {
        PhrasesAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        ItemPhrases item = this.item;
        l_2.f(itemHolder, "$itemHolder");
        l_2.f(item, "$item");
        // Queue mode 0 is QUEUE_FLUSH, so a new click cuts off speech already playing; no
        // utterance id is passed.
        itemHolder.getTts().speak(item.ru, 0, null);
    }
}
