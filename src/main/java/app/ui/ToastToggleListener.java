/*
 * Click handler that shows a short "Test" toast, then opens or closes the phrase row's bottom
 * panel and passes matching angles to PhraseAdapter.rotateImage for the more button. The panel's
 * visibility, read on each click, decides the direction.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastToggleListener implements View.OnClickListener {
    public final PhraseAdapter adapter;
    public final PhraseAdapter.PhraseViewHolder itemHolder;

    public ToastToggleListener(PhraseAdapter.PhraseViewHolder phraseViewHolder, PhraseAdapter phrasesAdapter) {
        this.adapter = phrasesAdapter;
        this.itemHolder = phraseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PhraseAdapter adapter = this.adapter;
        PhraseAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(itemHolder, "$itemHolder");
        // Duration 0 is Toast.LENGTH_SHORT. The toast runs before the visibility check, so it
        // appears whether the panel opens or closes.
        Toast.makeText(adapter.context, "Test", 0).show();
        // VISIBLE (0) collapses to GONE (8); otherwise the panel is made visible with the angles
        // reversed.
        if (itemHolder.bottomLayout.getVisibility() == 0) {
            PhraseAdapter.rotateImage(itemHolder.moreButton, -90.0f, 90.0f);
            itemHolder.bottomLayout.setVisibility(8);
            return;
        }
        PhraseAdapter.rotateImage(itemHolder.moreButton, 90.0f, -90.0f);
        itemHolder.bottomLayout.setVisibility(0);
    }
}
