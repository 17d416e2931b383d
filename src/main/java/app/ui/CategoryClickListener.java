package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.ItemCatsPhrases;

import tj.yoqub.ruuzdict.ui.phrases.PhraseActivity;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final ItemCatsPhrases item;

    public CategoryClickListener(CategoryAdapter categoryAdapter, ItemCatsPhrases itemCatsPhrases) {
        this.adapter = categoryAdapter;
        this.item = itemCatsPhrases;
    }

    @Override
    public final void onClick(View v) {
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when the context is not an Activity; the
        // extras carry id and cat_name.
        this.adapter.context.startActivity(new Intent(this.adapter.context, PhraseActivity.class).addFlags(268435456).putExtra("id", this.item.id).putExtra("cat_name", this.item.catRu));
    }
}
