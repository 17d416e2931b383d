/*
 * Click handler that shares the two visible texts of a phrase row through the system share sheet.
 * It builds a plain-text ACTION_SEND intent and starts a chooser from the adapter's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShareTextListener implements View.OnClickListener {
    public final PhraseAdapter adapter;
    public final PhraseAdapter.PhraseViewHolder itemHolder;

    public ShareTextListener(PhraseAdapter.PhraseViewHolder phraseViewHolder, PhraseAdapter phrasesAdapter) {
        this.itemHolder = phraseViewHolder;
        this.adapter = phrasesAdapter;
    }

    @Override
    public final void onClick(View view) {
        PhraseAdapter adapter = this.adapter;
        PhraseAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        Intrinsics.checkNotNullParameter(itemHolder, "$itemHolder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        // Texts are read from the views at click time, joined as the primary text, a newline, then
        // the secondary text.
        sendIntent.putExtra("android.intent.extra.TEXT", itemHolder.primaryText.getText() + "\n" + itemHolder.secondaryText.getText());
        // createChooser makes the picker appear on every share instead of a remembered default
        // app.
        adapter.context.startActivity(Intent.createChooser(sendIntent, "Поделиться"));
    }
}
