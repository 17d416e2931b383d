/*
 * Each emitted list builds a new WordRowAdapter instead of updating the old one, so the whole list
 * rebinds. Rows show word and definition and get a WordInfoClickListener. requireViewById throws
 * if root lacks rvDictHistory.
 */
package app.history

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.model.ItemHistory
import tj.yoqub.ruuzdict.R

/**
 * Shows each list that HistoryViewModel publishes in the fragment's rvDictHistory.
 */
class HistoryListObserver(private val root: View) :
    Observer<List<ItemHistory>> {
    override fun onChanged(value: List<ItemHistory>) {
        ViewCompat.requireViewById<RecyclerView>(root, R.id.rvDictHistory).adapter = WordRowAdapter(value, { it.word }, { it.definition }, ::WordInfoClickListener)
    }
}
