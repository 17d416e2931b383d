/*
 * Click handler that opens or closes a phrase row's bottom panel and updates the row's more button
 * to match. The panel's current visibility is read on each click and serves as the toggle state,
 * so no separate flag is kept. The adapter is only checked for null.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ArrowToggleListener implements View.OnClickListener {
    public final PhraseAdapter adapter;
    public final PhraseAdapter.PhraseViewHolder itemHolder;

    public ArrowToggleListener(PhraseAdapter.PhraseViewHolder phraseViewHolder, PhraseAdapter phrasesAdapter) {
        this.itemHolder = phraseViewHolder;
        this.adapter = phrasesAdapter;
    }

    @Override
    public final void onClick(View view) {
        PhraseAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        PhraseAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(itemHolder, "$itemHolder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Visibility 0 is VISIBLE: the panel is open, so the button gets -90 then 90 and the panel
        // becomes GONE (8), giving up its layout space.
        if (itemHolder.bottomLayout.getVisibility() == 0) {
            PhraseAdapter.rotateImage(itemHolder.moreButton, -90.0f, 90.0f);
            itemHolder.bottomLayout.setVisibility(8);
            return;
        }
        // A hidden or invisible panel is reopened with the angles reversed.
        PhraseAdapter.rotateImage(itemHolder.moreButton, 90.0f, -90.0f);
        itemHolder.bottomLayout.setVisibility(0);
    }
}
