/*
 * Shows a dialog with one dictionary word and its definition, passed in as arguments and copied
 * into public fields that the click listeners read. Factory.newInstance packs the arguments,
 * onCreate unpacks them, onAttach keeps the context, and onCreateView fills the views. Each time
 * the view is built, it records a history entry and starts a background favorite lookup that
 * enables and labels the favorite button when it finishes.
 */
package app.dictionary.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import favorites.FavViewModel
import app.history.HistoryViewModel
import app.model.ItemHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tj.yoqub.ruuzdict.R

class WordInfoFragment : DialogFragment() {

    /**
     * Set in onAttach, which runs before onCreateView, so the listeners created there can use it;
     * reading it before attach throws.
     */
    lateinit var mContext : Context

    /**
     * These fields are filled from the arguments in onCreate, and the click listeners read them
     * straight from the fragment.
     */
    @JvmField var dictId = 0
    @JvmField var word = ""
    @JvmField var definition = ""
    @JvmField var isFavorite = false
    @JvmField var isFavFragment = false

    private val historyViewModel: HistoryViewModel by activityViewModels()
    val favoritesViewModel: FavViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val dialogView = inflater.inflate(R.layout.word_info_dialog_fragment, container, false)
        dialogView.findViewById<TextView>(R.id.tvWordInfo).text = word
        dialogView.findViewById<TextView>(R.id.tvDefinitionInfo).text = definition

        // A new entry stamped with the current time is inserted on every onCreateView call, so
        // rebuilding the view records the word again.
        val item = ItemHistory(dictId, System.currentTimeMillis(), word, definition)
        historyViewModel.insert(item)

        // The favorite lookup runs off the main thread, tied to this view, and the favourite
        // button waits for it. Views are only touched after switching back to Main.
        dialogView.findViewById<LinearLayout>(R.id.llAddToFav).isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // The result is also kept in isFavorite, a field that any other holder of this
            // fragment can read.
            isFavorite = favoritesViewModel.isFavorite(dictId)
            withContext(Dispatchers.Main) {
                dialogView.findViewById<LinearLayout>(R.id.llAddToFav).isEnabled = true
                if (isFavorite) {
                    dialogView.findViewById<ImageView>(R.id.imgAddToFav).setImageResource(R.drawable.baseline_star_black_48dp)
                    dialogView.findViewById<TextView>(R.id.tvAddToFav).text = "Убрать из избранные"
                } else {
                    dialogView.findViewById<ImageView>(R.id.imgAddToFav).setImageResource(R.drawable.baseline_star_outline_black_48dp)
                    dialogView.findViewById<TextView>(R.id.tvAddToFav).text = "Добавить в избранные"
                }
            }
        }

        dialogView.findViewById<LinearLayout>(R.id.llAddToFav).setOnClickListener(FavoriteClickListener(this, dialogView))
        dialogView.findViewById<LinearLayout>(R.id.llCopy).setOnClickListener(ClipboardCopyListener(this))

        return dialogView
    }

    object Factory {
        fun newInstance(word: String, dictId: Int, definition: String, isFavFragment : Boolean): WordInfoFragment {
            val dialogFrag = WordInfoFragment()
            val args = Bundle()
            // These keys must match the ones read back in onCreate.
            args.putInt("dict_id", dictId)
            args.putString("word", word)
            args.putString("definition", definition)
            args.putBoolean("is_fav_fragment", isFavFragment)
            dialogFrag.arguments = args

            return dialogFrag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, as when the fragment is built directly rather than through Factory,
        // the fields keep their empty defaults.
        arguments?.let {
            // A missing id falls back to DEFAULT_DICT_ID, which is 0; missing strings become
            // empty, and a missing flag reads as false.
            dictId = it.getInt("dict_id", DEFAULT_DICT_ID)
            word = it.getString("word") ?: ""
            definition = it.getString("definition") ?: ""
            isFavFragment = it.getBoolean("is_fav_fragment")
        }

        // This runs in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DictDialogTheme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    companion object {
        const val DEFAULT_DICT_ID = 0
    }
}
