package app.ui;

import android.view.View;
import android.widget.Toast;

import app.util.l_2;

public final class ToastToggleListener implements View.OnClickListener {
    public final PhrasesAdapter adapter;
    public final PhrasesAdapter.PhraseViewHolder itemHolder;

    public ToastToggleListener(PhrasesAdapter.PhraseViewHolder phraseViewHolder, PhrasesAdapter phrasesAdapter) {
        this.adapter = phrasesAdapter;
        this.itemHolder = phraseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PhrasesAdapter adapter = this.adapter;
        PhrasesAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        l_2.f(adapter, "this$0");
        l_2.f(itemHolder, "$itemHolder");
        // The toast appears on every click, before the toggle; duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(adapter.context, "Test", 0).show();
        // Only 0 (VISIBLE) collapses to 8 (GONE); any other visibility, including INVISIBLE, is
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
