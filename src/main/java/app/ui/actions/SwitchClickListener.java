/*
 * Serves two click actions through one class, selected by kind. Kind 0 hands its dialog and
 * activity to MainActivity.dismissDialogAndExit, and any other kind speaks the phrase's ru text
 * through the holder's TextToSpeech.
 */
package app.ui.actions;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.model.ItemPhrases;
import app.ui.PhraseAdapter;

import kotlin.jvm.internal.Intrinsics;

import tj.yoqub.ruuzdict.ui.main.MainActivity;

// kind 0 holds a dialog and the activity; any other kind holds a phrase holder and the phrase to speak
public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        switch(kind) {
            case 0:
                // The casts expect the constructor arguments to match kind. A mismatch throws
                // ClassCastException when the click happens.
                final Dialog dialog = (Dialog) first;
                final MainActivity activity = (MainActivity) second;
                MainActivity.dismissDialogAndExit(dialog, activity);
                break;
            default:
                final PhraseAdapter.PhraseViewHolder itemHolder = (PhraseAdapter.PhraseViewHolder) first;
                final ItemPhrases item = (ItemPhrases) second;
                // These checks throw if either captured value is null, before any speech is
                // attempted.
                Intrinsics.checkNotNullParameter(itemHolder, "$itemHolder");
                Intrinsics.checkNotNullParameter(item, "$item");
                // QUEUE_FLUSH drops any utterance still queued or playing, so rapid taps speak
                // only the latest phrase.
                itemHolder.getTts().speak(item.ru, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
