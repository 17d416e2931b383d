/*
 * Shows the favourite words as a vertical list that is rebuilt from each value the activity-scoped
 * FavViewModel.favorites emits.
 */
package favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.WordRowAdapter
import tj.yoqub.ruuzdict.R

/**
 * The favourite words tab: the list follows FavViewModel.favorites, which the word card shares.
 */
class FavWordsFragment : Fragment() {

    private val favViewModel: FavViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_fav_words, container, false)
        val rv = ViewCompat.requireViewById<RecyclerView>(root, R.id.rvFavWords)
        rv.layoutManager = LinearLayoutManager(requireContext())
        // The observer is tied to the view's lifecycle, so it goes with the view and a recreated
        // view holds only one observer. Each value replaces the adapter with one over the whole
        // list.
        favViewModel.favorites.observe(viewLifecycleOwner) { items ->
            rv.adapter = WordRowAdapter(items, { it.word }, { it.definition }, ::WordInfoClickListener)
        }
        return root
    }
}
