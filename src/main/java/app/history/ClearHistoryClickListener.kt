/*
 * Fetches the HistoryFragment's view model at click time and calls deleteAll. Neither argument is
 * read, so the same action runs whichever button is wired to it.
 */
package app.history

import android.content.DialogInterface
import tj.yoqub.ruuzdict.ui.main.history.HistoryFragment

/**
 * The "Да" button of the clear-history dialog: deletes every history row.
 */
class ClearHistoryClickListener(private val fragment: HistoryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (fragment.viewModel.value as HistoryViewModel).deleteAll()
    }
}
