/*
 * Shows a paged dictionary word list with a banner ad and letter buttons, and follows the main app
 * bar's offset and keyboard visibility. Paging data from the activity-scoped SearchViewModel is
 * collected into a DictionaryAdapter, and refresh requests reload it. Newly inserted items scroll
 * the list back to the top. onAttach must run first, since it sets the context and handler that
 * the view setup uses, and the app bar listener added in onCreateView is removed in onDestroyView.
 */
package tj.yoqub.ruuzdict.ui.main.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import databinding.HomeBinding
import com.google.android.material.appbar.AppBarLayout
import app.dictionary.info.AppBarOffsetListener
import app.dictionary.info.DictDiffCallback
import app.dictionary.info.LetterUClickListener
import app.dictionary.info.LetterClickHandler
import app.dictionary.info.LettersVisibilityListener
import app.dictionary.info.SearchViewModel
import app.dictionary.info.LetterGhClickListener
import app.dictionary.info.LetterQClickListener
import app.ui.actions.DictionaryAdapter
import adsize.AdaptiveAdSize
import yandexads.YandexBanner
import listeners.IndexedClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import tj.yoqub.ruuzdict.DictApplication
import tj.yoqub.ruuzdict.R

class HomeFragment : Fragment() {

    private lateinit var mContext: Context
    private lateinit var appBarMain: AppBarLayout
    /**
     * Scoped to the host activity, so every fragment of that activity sees the same search state
     * and paging stream.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    @JvmField var letterClickHandler: LetterClickHandler? = null
    @JvmField var binding: HomeBinding? = null

    /**
     * One instance for the fragment's lifetime, because removal in onDestroyView needs the same
     * reference that was added.
     */
    private val offsetListener = AppBarOffsetListener(this)
    private val scrollObserver = object : RecyclerView.AdapterDataObserver() {
        // Any insertion, such as a fresh page of search results, jumps the list back to its first
        // row.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding?.rvDictHome?.scrollToPosition(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        binding = HomeBinding.bind(view)

        // mContext is already set here because onAttach runs before onCreateView.
        val adapter = DictionaryAdapter(mContext, DictDiffCallback())

        binding?.rvDictHome?.apply {
            setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            this.adapter = adapter
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest drops an unfinished submit when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagedWords.collectLatest {
                adapter.submitData(it)
            }
        }

        // The posted value itself is ignored. Every post just reloads the current paging data.
        viewModel.refreshRequests.observe(viewLifecycleOwner) {
            adapter.refresh()
        }

        // The adapter is created anew with each view, so the observer is registered on each new
        // adapter.
        adapter.registerAdapterDataObserver(scrollObserver)

        binding?.frameAdviewMain?.let { frameLayout ->
            if (DictApplication.adsType == "yandex") {
                YandexBanner.show(
                    requireActivity(),
                    getString(R.string.yandex_ban_main_id),
                    frameLayout
                )
            } else {
                // Banner size is computed from the container when first read
                val adSize by AdaptiveAdSize(frameLayout)
                val adView = com.google.android.gms.ads.AdView(mContext).apply {
                    // The view is added to the frame before adSize is first read on the next
                    // lines.
                    binding?.frameAdviewMain?.addView(this)
                    setAdUnitId(getString(R.string.ban_main_id))
                    setAdSize(adSize)
                }
                val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
                adView.loadAd(adRequest)
            }
        }

        // The app bar is in the activity's layout, not this fragment's, so it is looked up through
        // requireActivity().
        appBarMain = requireActivity().findViewById(R.id.appBarMain)
        appBarMain.addOnOffsetChangedListener(offsetListener)
        return binding?.root
    }

    override fun onDestroyView() {
        // Pairs with the add in onCreateView, so recreated views don't stack listeners on the app
        // bar.
        appBarMain.removeOnOffsetChangedListener(offsetListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs after onCreateView has returned the root, so requireView() finds these letter
        // views.
        requireView().findViewById<TextView>(R.id.tvLetterU)
            .setOnClickListener(LetterUClickListener(this@HomeFragment))
        requireView().findViewById<TextView>(R.id.tvLetterGH)
            .setOnClickListener(LetterGhClickListener(this@HomeFragment))
        requireView().findViewById<TextView>(R.id.tvLetterQ)
            .setOnClickListener(LetterQClickListener(this@HomeFragment))
        requireView().findViewById<TextView>(R.id.tvLetterH)
            .setOnClickListener(IndexedClickListener(1, this@HomeFragment))

        // This cast throws if the attached context is not an Activity.
        val activity = this@HomeFragment.mContext as Activity
        val listener = LettersVisibilityListener(this@HomeFragment)
        // Bound to viewLifecycleOwner, so the keyboard listener goes away with the view.
        KeyboardVisibilityEvent.setEventListener(activity, viewLifecycleOwner, listener)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must implement LetterClickHandler, or this cast throws during attach.
        letterClickHandler = context as LetterClickHandler
    }

    /** The view with this id inside this fragment's view, or null when there is no view. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
