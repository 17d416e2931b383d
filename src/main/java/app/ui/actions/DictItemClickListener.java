/*
 * Opens a WordInfoFragment dialog for the tapped row. The row's word, id and definition are passed
 * straight from the Dict held by the listener.
 */
package app.ui.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dictionary.info.WordInfoFragment;
import app.model.Dict;

/**
 * Opens the word card for one dictionary row. The clicked view's context must be a
 * FragmentActivity; any other context makes the cast throw.
 */
public final class DictItemClickListener implements View.OnClickListener {
    public final Dict item;

    public DictItemClickListener(Dict item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The tag "WordInfoFragment" names the dialog in the fragment manager, so it can be found
        // again with findFragmentByTag.
        WordInfoFragment.Factory.INSTANCE.newInstance(item.word, item.id, item.definition, false).show(
                ((FragmentActivity) view.getContext()).getSupportFragmentManager(),
                "WordInfoFragment"
        );
    }
}
