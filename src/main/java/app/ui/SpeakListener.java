/*
 * Click handler that reads the item's ru text aloud through the TextToSpeech engine held by the
 * row holder. Queue mode 0 (QUEUE_FLUSH) drops any speech still playing, so repeated taps restart
 * the phrase instead of queueing it. A null params bundle means default parameters.
 */
package app.ui;

import android.view.View;

import app.model.ItemPhrases;

import kotlin.jvm.internal.Intrinsics;

public final class SpeakListener implements View.OnClickListener {
    public final ItemPhrases item;
    public final PhraseAdapter.PhraseViewHolder itemHolder;

    public SpeakListener(PhraseAdapter.PhraseViewHolder phraseViewHolder, ItemPhrases itemPhrases) {
        this.itemHolder = phraseViewHolder;
        this.item = itemPhrases;
    }

    @Override
    public final void onClick(View view) {
        PhraseAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        ItemPhrases item = this.item;
        Intrinsics.checkNotNullParameter(itemHolder, "$itemHolder");
        Intrinsics.checkNotNullParameter(item, "$item");
        itemHolder.getTts().speak(item.ru, 0, null);
    }
}
