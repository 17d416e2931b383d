/*
 * Click handler that toggles whether a phrase is a favourite. The string isFav is updated in
 * memory first, then adapter.favorite or adapter.unfavorite runs in a coroutine launched on
 * Dispatchers.IO with the item and row holder. Only the exact string "true" is treated as
 * favourite, so null or any other text turns the item into one on click.
 */
package app.ui;

import android.view.View;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.BuildersKt;

import app.model.ItemPhrases;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final PhraseAdapter adapter;
    public final ItemPhrases item;
    public final PhraseAdapter.PhraseViewHolder itemHolder;

    public FavoriteToggleListener(ItemPhrases itemPhrases, PhraseAdapter phrasesAdapter, PhraseAdapter.PhraseViewHolder phraseViewHolder) {
        this.item = itemPhrases;
        this.adapter = phrasesAdapter;
        this.itemHolder = phraseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemPhrases item = this.item;
        PhraseAdapter adapter = this.adapter;
        PhraseAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(itemHolder, "$itemHolder");
        // areEqual handles null, so a missing flag falls through to the favourite branch.
        if (Intrinsics.areEqual(item.isFav, "true")) {
            item.isFav = "false";
            // Each click builds its own IO scope and discards the Job; the return keeps the
            // favourite branch from also running.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> adapter.unfavorite(item, itemHolder, continuation));
            return;
        }
        item.isFav = "true";
        // The launch uses the default start and an empty extra context, so the work is scheduled
        // on IO right away.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> adapter.favorite(item, itemHolder, continuation));
    }
}
