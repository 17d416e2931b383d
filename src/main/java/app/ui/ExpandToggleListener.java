/*
 * Click handler that expands or collapses the bottom panel of one phrase row. Each click reads the
 * panel's visibility to decide the direction, then calls PhraseAdapter.rotateImage on the more
 * button with opposite angle pairs for the two cases. Nothing beyond the views carries the state.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleListener implements View.OnClickListener {
    public final PhraseAdapter adapter;
    public final PhraseAdapter.PhraseViewHolder itemHolder;

    public ExpandToggleListener(PhraseAdapter.PhraseViewHolder phraseViewHolder, PhraseAdapter phrasesAdapter) {
        this.itemHolder = phraseViewHolder;
        this.adapter = phrasesAdapter;
    }

    @Override
    public final void onClick(View view) {
        PhraseAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        PhraseAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(itemHolder, "$itemHolder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // An open panel (0) is closed with GONE (8), which also removes its space from the layout.
        if (itemHolder.bottomLayout.getVisibility() == 0) {
            PhraseAdapter.rotateImage(itemHolder.moreButton, -90.0f, 90.0f);
            itemHolder.bottomLayout.setVisibility(8);
            return;
        }
        // A closed panel is shown again with the angles swapped to -90.
        PhraseAdapter.rotateImage(itemHolder.moreButton, 90.0f, -90.0f);
        itemHolder.bottomLayout.setVisibility(0);
    }
}
