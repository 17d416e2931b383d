package app.ui;

import android.view.View;

import androidx.lifecycle.w_2;

import com.google.android.play.core.assetpacks.y_2;

import app.model.ItemPhrases;

import app.util.l_2;

import rb.n0_2;

public final class FavoriteToggleAltListener implements View.OnClickListener {
    public final PhrasesAdapter adapter;
    public final ItemPhrases item;
    public final PhrasesAdapter.PhraseViewHolder itemHolder;

    public FavoriteToggleAltListener(ItemPhrases itemPhrases, PhrasesAdapter phrasesAdapter, PhrasesAdapter.PhraseViewHolder phraseViewHolder) {
        this.item = itemPhrases;
        this.adapter = phrasesAdapter;
        this.itemHolder = phraseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemPhrases item = this.item;
        PhrasesAdapter adapter = this.adapter;
        PhrasesAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        l_2.f(item, "$item");
        l_2.f(adapter, "this$0");
        l_2.f(itemHolder, "$itemHolder");
        // isFav holds text; anything but exact "true", null included, counts as not favourite and
        // is set to "true".
        if (l_2.a(item.isFav, "true")) {
            // The flag is changed in memory before the Alt coroutine starts, so a rapid second
            // click sees the updated value.
            item.isFav = "false";
            y_2.d(w_2.a(n0_2.a), null, 0, new UnfavoriteAltCoroutine(adapter, item, itemHolder, null), 3);
            return;
        }
        item.isFav = "true";
        y_2.d(w_2.a(n0_2.a), null, 0, new FavoriteAltCoroutine(adapter, item, itemHolder, null), 3);
    }
}
