/*
 * On a click, shows a WordInfoFragment for one favourite word, built from its word, id and
 * definition with true.
 */
package favorites

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dictionary.info.WordInfoFragment
import app.model.ItemFav

class WordInfoClickListener(private val item: ItemFav) : View.OnClickListener {

    override fun onClick(v: View) {
        val wordInfoFragment = WordInfoFragment.Factory.newInstance(
            item.word,
            item.id,
            item.definition,
            true
        )
        // The cast throws if the view's context is not a FragmentActivity.
        wordInfoFragment.show(
            ((v.context) as FragmentActivity).supportFragmentManager,
            "WordInfoFragment"
        )
    }
}
