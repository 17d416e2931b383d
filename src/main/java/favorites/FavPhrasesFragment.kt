/*
 * Shows the favourite phrases in a vertical list. The view is inflated, its RecyclerView gets a
 * linear layout, and a lifecycle-bound coroutine reads favourites from the app database into the
 * fragment's phrases list before attaching a PhraseAdapter over it. Every use of mContext relies
 * on onAttach having run first.
 */
package favorites

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.PhraseAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tj.yoqub.ruuzdict.R
import tj.yoqub.ruuzdict.db.AppDatabase

class FavPhrasesFragment : Fragment() {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so it is initialised
     * before any use below.
     */
    private lateinit var mContext: Context
    /**
     * Kept by the fragment rather than the view, so the adapter and later reloads share this one
     * list.
     */
    private val phrases = ArrayList<Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_fav_phrases, container, false)
        v.findViewById<RecyclerView>(R.id.rvFavPhrases).setHasFixedSize(true)
        v.findViewById<RecyclerView>(R.id.rvFavPhrases).layoutManager =
            LinearLayoutManager(mContext)
        // The coroutine starts once the lifecycle reaches CREATED and is cancelled with
        // lifecycleScope.
        lifecycleScope.launchWhenCreated {
            val db = AppDatabase.getInstance(mContext)
            // Throws if getPhrasesDao returns null; loaded rows replace what phrases held for an
            // earlier view.
            val list = db.getPhrasesDao()!!.getFavoritePhrases()
            phrases.clear()
            phrases.addAll(list)

            // The adapter is attached on the main thread once the data is loaded
            withContext(Dispatchers.Main) {
                v.findViewById<RecyclerView>(R.id.rvFavPhrases).adapter =
                    PhraseAdapter(mContext, phrases)
            }
        }

        // Returned at once, so the list shows no rows until the coroutine attaches the adapter.
        return v
    }

    override fun onDestroyView() {
        // Detaching the adapter shuts down its rows' speech engines.
        view?.findViewById<RecyclerView>(R.id.rvFavPhrases)?.adapter = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }
}
