/*
 * Handles a tap on one category row by starting PhraseActivity through the adapter's context. Each
 * row gets its own listener holding that row's item.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.ItemCatsPhrases;

import tj.yoqub.ruuzdict.ui.phrases.PhraseActivity;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * The context is read from the adapter at click time, not copied when the listener is built.
     */
    public final CategoryAdapter adapter;
    public final ItemCatsPhrases item;

    public CategoryClickListener(CategoryAdapter categoryAdapter, ItemCatsPhrases itemCatsPhrases) {
        this.adapter = categoryAdapter;
        this.item = itemCatsPhrases;
    }

    @Override
    public final void onClick(View v) {
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity; the
        // extras carry id and cat_name.
        this.adapter.context.startActivity(new Intent(this.adapter.context, PhraseActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("id", this.item.id).putExtra("cat_name", this.item.catRu));
    }
}
