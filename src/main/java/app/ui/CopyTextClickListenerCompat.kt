/*
 * Handles a tap on a phrase row by putting its primary and secondary text, joined by a newline, on
 * the clipboard and showing a short toast.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import android.widget.Toast

class CopyTextClickListenerCompat(
    private val itemHolder: PhraseAdapter.PhraseViewHolder,
    private val adapter: PhraseAdapter
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The context comes from the adapter, and the tapped view v is not used, so only the
        // holder decides what is copied.
        val clipboard =
            adapter.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                "copied text",
                itemHolder.primaryText.text.toString() + "\n" + itemHolder.secondaryText.text
            )
        )
        Toast.makeText(adapter.context, "Скопировано в буфер обмена.", Toast.LENGTH_SHORT).show()
    }

}
