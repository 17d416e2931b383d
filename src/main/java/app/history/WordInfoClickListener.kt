/*
 * Click handler that shows one history item's word details in a WordInfoFragment dialog.
 */
package app.history

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dictionary.info.WordInfoFragment
import app.model.ItemHistory

class WordInfoClickListener(private val item: ItemHistory) : View.OnClickListener {
    override fun onClick(view: View) {
        with(item) {
            // The view's context is cast to FragmentActivity, so a click from any other context
            // throws.
            WordInfoFragment.Factory.newInstance(word, id, definition, false).show(
                (view.context as FragmentActivity).supportFragmentManager,
                "WordInfoFragment"
            )
        }
    }
}
