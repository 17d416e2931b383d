/*
 * Copies the dialog's word and its definition, separated by a blank line, to the system clipboard
 * as plain text, then shows a short confirmation toast.
 */
package app.dictionary.info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import tj.yoqub.ruuzdict.R

class ClipboardCopyListener(val fragment: WordInfoFragment) : View.OnClickListener {

        override fun onClick(v: View?) {

            val clipboard =
                fragment.mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                fragment.resources.getString(R.string.app_name),
                fragment.word + "\n\n" + fragment.definition
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(fragment.activity, "Скопировано в буфер обмена.", Toast.LENGTH_SHORT)
                .show()
        }
    }
