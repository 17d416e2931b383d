package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.l_2;

public final class ShareTextListener implements View.OnClickListener {
    public final PhrasesAdapter adapter;
    public final PhrasesAdapter.PhraseViewHolder itemHolder;

    public ShareTextListener(PhrasesAdapter.PhraseViewHolder phraseViewHolder, PhrasesAdapter phrasesAdapter) {
        this.itemHolder = phraseViewHolder;
        this.adapter = phrasesAdapter;
    }

    @Override
    public final void onClick(View view) {
        PhrasesAdapter adapter = this.adapter;
        PhrasesAdapter.PhraseViewHolder itemHolder = this.itemHolder;
        l_2.f(itemHolder, "$itemHolder");
        l_2.f(adapter, "this$0");
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        // Text is read from the views at click time and joined by a newline, e.g. "A" and "B" give
        // "A\nB".
        sendIntent.putExtra("android.intent.extra.TEXT", itemHolder.primaryText.getText() + "\n" + itemHolder.secondaryText.getText());
        // The chooser makes the system picker appear every time rather than sending to a default
        // app.
        adapter.context.startActivity(Intent.createChooser(sendIntent, "Поделиться"));
    }
}
