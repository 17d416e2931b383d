/*
 * Init callback for the TextToSpeech engine of a phrase row holder. On success it sets a ru-RU
 * locale, pitch 0.8 and speech rate 0.9; on failure it logs an error under the "TTS" tag.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final PhraseAdapter.PhraseViewHolder holder;

    public TtsInitListener(PhraseAdapter.PhraseViewHolder phraseViewHolder) {
        this.holder = phraseViewHolder;
    }

    @Override
    public final void onInit(int status) {
        String str;
        PhraseAdapter.PhraseViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if (status == 0) {
            int result = holder.getTts().setLanguage(new Locale("ru", "RU"));
            holder.getTts().setPitch(0.8f);
            holder.getTts().setSpeechRate(0.9f);
            // setLanguage reports failure as -1 (missing data) or -2 (not supported), which log a
            // not-supported message. Pitch and rate are already set by then, so they apply even
            // when the language fails.
            if (result != -2 && result != -1) {
                return;
            }
            str = "Извините, этот язык не поддерживается";
        } else {
            str = "Ошибка!";
        }
        Log.e("TTS", str);
    }
}
