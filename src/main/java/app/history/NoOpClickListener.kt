/*
 * The body is empty because AlertDialog dismisses itself after any button click.
 */
package app.history

import android.content.DialogInterface

/**
 * The "Нет" button of the clear-history dialog: the dialog closes and nothing changes.
 */
class NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
