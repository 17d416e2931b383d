/*
 * Shows a mixed list of phrase rows and native ads in a RecyclerView. getItemViewType picks a type
 * from each item's runtime class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it and attaches click handlers. Phrase rows offer copy, share, speech,
 * favourite and expand controls. A favourite tap flips the item's isFav string at once, writes the
 * item through phraseDao on an IO coroutine, then returns to the main thread to update the star if
 * the holder still shows that item. Each phrase holder owns a TextToSpeech engine kept in engines,
 * and all of them are shut down when the adapter is detached.
 */
package app.ui

import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.model.ItemPhrases
import app.phrases.PhraseDao
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import tj.yoqub.ruuzdict.R
import tj.yoqub.ruuzdict.db.AppDatabase

/**
 * items may hold only ItemPhrases and NativeAd objects. Any other object is typed TYPE_NOT_AD, and
 * the cast to ItemPhrases in onBindViewHolder then throws. The favourite handlers change the
 * ItemPhrases objects in this list in place.
 */
class PhraseAdapter(@JvmField val context: Context, val items: ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The DAO is fetched once, when the adapter is built. The !! throws NullPointerException if
     * getPhrasesDao returns null, so construction fails rather than the first favourite tap.
     */
    val phraseDao: PhraseDao = AppDatabase.getInstance(context).getPhrasesDao()!!
    /**
     * Decides which language goes in primaryText during binding. 0 puts uz first and ru second,
     * and any other value swaps them. Copy and share read the TextViews, so they follow the same
     * order.
     */
    val displayMode: Int = 0

    /**
     * The type depends only on the runtime class. For items [ItemPhrases, NativeAd, ItemPhrases]
     * the types are 0, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        val recyclerViewItem = items[position]
        if (recyclerViewItem is NativeAd) {
            return TYPE_ADMOB_NATIVE_AD
        }
        return TYPE_NOT_AD
    }

    /**
     * The else branch falls back to the phrase layout, so an unknown type still gets a
     * PhraseViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_NOT_AD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_phrases, parent, false)
                return PhraseViewHolder(view)
            }
            TYPE_ADMOB_NATIVE_AD -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ad_unified_phrases, parent, false)
                return NativeAdViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_phrases, parent, false)
                return PhraseViewHolder(view)
            }
        }
    }

    /**
     * The type is worked out again from the position, not read from the holder. The casts below
     * hold because RecyclerView passes a holder created for that same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_NOT_AD -> {
                val phraseViewHolder: PhraseViewHolder = holder as PhraseViewHolder
                // current is captured by every listener set below. Each bind replaces the
                // listeners on the reused buttons, so a click always acts on the item bound most
                // recently.
                val current = items[position] as ItemPhrases
                when (displayMode) {
                    0 -> {
                        phraseViewHolder.primaryText.text = current.uz
                        phraseViewHolder.secondaryText.text = current.ru
                    }
                    else -> {
                        phraseViewHolder.primaryText.text = current.ru
                        phraseViewHolder.secondaryText.text = current.uz
                    }
                }
                // A reused holder starts closed, whatever the row it showed before.
                phraseViewHolder.bottomLayout.visibility = View.GONE
                phraseViewHolder.moreButton.rotation = 0f

                // Copies both lines joined by a blank line. For primary "A" and secondary "B" the
                // clip text is "A\n\nB". A short toast confirms the copy.
                phraseViewHolder.copyButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val textToCopy =
                            phraseViewHolder.primaryText.text.toString() + "\n\n" + phraseViewHolder.secondaryText.text.toString()
                        val clipboardManager =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("text label", textToCopy)
                        clipboardManager.setPrimaryClip(clipData)

                        Toast.makeText(context, "Скопировано", Toast.LENGTH_SHORT).show()
                    }
                })
                // Sends the same two-line text as copy through an implicit ACTION_SEND intent of
                // type text/plain, started from the adapter's context.
                phraseViewHolder.shareButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val textToShare =
                            phraseViewHolder.primaryText.text.toString() + "\n\n" + phraseViewHolder.secondaryText.text.toString()
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
                        context.startActivity(shareIntent)
                    }
                })
                // isFav is a string, and only the exact value "true" counts as a favourite. Any
                // other value, including null, shows the outline star.
                if (current.isFav == "true") {
                    phraseViewHolder.favButton.setImageResource(R.drawable.baseline_star_black_48dp)
                } else {
                    phraseViewHolder.favButton.setImageResource(R.drawable.baseline_star_outline_black_48dp)
                }
                phraseViewHolder.favButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The flag is flipped on the main thread before the coroutine starts, so a
                        // quick second tap sees the new value and reverses it. updatePhrase then
                        // stores the whole item with the changed flag.
                        if (current.isFav == "true") {
                            current.isFav = "false"
                            CoroutineScope(Dispatchers.IO).launch {
                                unfavorite(current, phraseViewHolder)
                            }
                        } else {
                            current.isFav = "true"
                            CoroutineScope(Dispatchers.IO).launch {
                                favorite(current, phraseViewHolder)
                            }
                        }
                    }
                })
                phraseViewHolder.soundButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Always speaks the ru text, whatever the display order. The language is
                        // set to Russian before every utterance. QUEUE_FLUSH cuts off anything
                        // still playing.
                        val textToSpeak = current.ru
                        phraseViewHolder.getTts().language = Locale("ru")
                        phraseViewHolder.getTts()
                            .speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, "")
                    }
                })
                // Opens or closes the bottom panel and turns the arrow to match: -180 degrees when
                // open, 0 when closed. The toggle reads the panel's current visibility, not a
                // stored flag.
                phraseViewHolder.moreButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (phraseViewHolder.bottomLayout.isVisible) {
                            phraseViewHolder.bottomLayout.visibility = View.GONE
                            rotateImage(phraseViewHolder.moreButton, -180f, 0f)
                        } else {
                            phraseViewHolder.bottomLayout.visibility = View.VISIBLE
                            rotateImage(phraseViewHolder.moreButton, 0f, -180f)
                        }
                    }
                })

                // A tap on the card can only close an open panel, never open one, so the arrow is
                // animated back only when there was something to close.
                phraseViewHolder.phraseCard.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (phraseViewHolder.bottomLayout.isVisible) {
                            phraseViewHolder.bottomLayout.visibility = View.GONE
                            rotateImage(phraseViewHolder.moreButton, -180f, 0f)
                        }
                    }
                })
            }
            // The headline, body and call-to-action views are cast without null checks, so the ad
            // layout must register all three on adView. The optional assets below are hidden when
            // null.
            TYPE_ADMOB_NATIVE_AD -> {
                val nativeAd = items[position] as NativeAd
                val nativeAdViewHolder = holder as NativeAdViewHolder
                val adView = nativeAdViewHolder.adView

                val headlineView = adView.headlineView as TextView
                headlineView.text = nativeAd.headline

                val bodyView = adView.bodyView as TextView
                bodyView.text = nativeAd.body

                val callToActionView = adView.callToActionView as Button
                callToActionView.text = nativeAd.callToAction

                // Icon, star rating and advertiser use INVISIBLE, which keeps their space in the
                // layout. Price and store use GONE, which collapses it.
                if (nativeAd.icon == null) {
                    adView.iconView?.visibility = View.INVISIBLE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                    adView.iconView?.visibility = View.VISIBLE
                }

                if (nativeAd.price == null) {
                    adView.priceView?.visibility = View.GONE
                } else {
                    adView.priceView?.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = nativeAd.price
                }

                if (nativeAd.store == null) {
                    adView.storeView?.visibility = View.GONE
                } else {
                    adView.storeView?.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = nativeAd.store
                }

                if (nativeAd.starRating == null) {
                    adView.starRatingView?.visibility = View.INVISIBLE
                } else {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                    adView.starRatingView?.visibility = View.VISIBLE
                }

                if (nativeAd.advertiser == null) {
                    adView.advertiserView?.visibility = View.INVISIBLE
                } else {
                    (adView.advertiserView as TextView).text = nativeAd.advertiser
                    adView.advertiserView?.visibility = View.VISIBLE
                }

                // The ad is attached only after every asset view is filled, so the ad view
                // registers the finished content.
                adView.setNativeAd(nativeAd)
            }
            else -> {
                // This branch fixes the order to ru first and uz second, ignoring displayMode. Its
                // handlers match the TYPE_NOT_AD branch.
                val phraseViewHolder: PhraseViewHolder = holder as PhraseViewHolder
                val current = items[position] as ItemPhrases
                phraseViewHolder.primaryText.text = current.ru
                phraseViewHolder.secondaryText.text = current.uz
                phraseViewHolder.bottomLayout.visibility = View.GONE
                phraseViewHolder.moreButton.rotation = 0f

                phraseViewHolder.copyButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val textToCopy =
                            phraseViewHolder.primaryText.text.toString() + "\n\n" + phraseViewHolder.secondaryText.text.toString()
                        val clipboardManager =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("text label", textToCopy)
                        clipboardManager.setPrimaryClip(clipData)

                        Toast.makeText(context, "Скопировано", Toast.LENGTH_SHORT).show()
                    }
                })
                phraseViewHolder.shareButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val textToShare =
                            phraseViewHolder.primaryText.text.toString() + "\n\n" + phraseViewHolder.secondaryText.text.toString()
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
                        context.startActivity(shareIntent)
                    }
                })
                if (current.isFav == "true") {
                    phraseViewHolder.favButton.setImageResource(R.drawable.baseline_star_black_48dp)
                } else {
                    phraseViewHolder.favButton.setImageResource(R.drawable.baseline_star_outline_black_48dp)
                }
                phraseViewHolder.favButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (current.isFav == "true") {
                            current.isFav = "false"
                            CoroutineScope(Dispatchers.IO).launch {
                                unfavorite(current, phraseViewHolder)
                            }
                        } else {
                            current.isFav = "true"
                            CoroutineScope(Dispatchers.IO).launch {
                                favorite(current, phraseViewHolder)
                            }
                        }
                    }
                })
                phraseViewHolder.soundButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val textToSpeak = current.ru
                        phraseViewHolder.getTts().language = Locale("ru")
                        phraseViewHolder.getTts()
                            .speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, "")
                    }
                })
                phraseViewHolder.moreButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (phraseViewHolder.bottomLayout.isVisible) {
                            phraseViewHolder.bottomLayout.visibility = View.GONE
                            rotateImage(phraseViewHolder.moreButton, -180f, 0f)
                        } else {
                            phraseViewHolder.bottomLayout.visibility = View.VISIBLE
                            rotateImage(phraseViewHolder.moreButton, 0f, -180f)
                        }
                    }
                })

                phraseViewHolder.phraseCard.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (phraseViewHolder.bottomLayout.isVisible) {
                            phraseViewHolder.bottomLayout.visibility = View.GONE
                            rotateImage(phraseViewHolder.moreButton, -180f, 0f)
                        }
                    }
                })
            }
        }
    }

    /** Every holder's speech engine, shut down when the adapter leaves its RecyclerView. */
    private val engines = ArrayList<TextToSpeech>()

    /**
     * All engines, including those of holders that were recycled or are off-screen, are released
     * before the superclass call.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        engines.forEach { it.shutdown() }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /** ViewHolder for phrase items */

    inner class PhraseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The expandable panel. Binding resets it to GONE, and moreButton and phraseCard toggle
         * it.
         */
        @JvmField val bottomLayout: LinearLayout = itemView.findViewById(R.id.llBottom)
        val phraseCard: CardView = itemView.findViewById(R.id.cvPhrase)
        /**
         * Its rotation stays in step with bottomLayout: 0 when closed, -180 when open.
         */
        @JvmField val moreButton: ImageView = itemView.findViewById(R.id.ivMore)
        @JvmField val primaryText: TextView = itemView.findViewById(R.id.txt_one)
        @JvmField val secondaryText: TextView = itemView.findViewById(R.id.txt_two)
        val copyButton: ImageButton = itemView.findViewById(R.id.btn_copy)
        val shareButton: ImageButton = itemView.findViewById(R.id.btn_share)
        val favButton: ImageButton = itemView.findViewById(R.id.btn_fav)
        val soundButton: ImageButton = itemView.findViewById(R.id.btn_sound)

        /**
         * Because this is an inner class, each holder can build its engine with the adapter's
         * context and add it to engines. Start-up runs asynchronously: the listener sets Russian
         * only on SUCCESS, and soundButton sets the language again before each utterance.
         */
        private val tts: TextToSpeech = TextToSpeech(
            context,
            TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    getTts().language = Locale("ru")
                }
            }).also { engines.add(it) }

        /**
         * Gives the bind handlers and the init listener access to the private engine.
         */
        fun getTts(): TextToSpeech {
            return tts
        }
    }

    /** Adapter methods for query with Coroutines */

    suspend fun unfavorite(phrase: ItemPhrases, phraseViewHolder: PhraseViewHolder) {
        // Callers run this on Dispatchers.IO, so the database write stays off the main thread. The
        // star and the toast are then handled on Main.
        phraseDao.updatePhrase(phrase)
        withContext(Dispatchers.Main) {
            // A holder rebound to another row meanwhile shows that row's star.
            if (items.getOrNull(phraseViewHolder.bindingAdapterPosition) === phrase)
                phraseViewHolder.favButton.setImageResource(R.drawable.baseline_star_outline_black_48dp)
            Toast.makeText(context, "Удалено из избранные", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Mirrors unfavorite. The === check compares references, and getOrNull returns null for
     * NO_POSITION (-1), so the star is left alone when the holder is unbound or now shows another
     * item.
     */
    suspend fun favorite(phrase: ItemPhrases, phraseViewHolder: PhraseViewHolder) {
        phraseDao.updatePhrase(phrase)
        withContext(Dispatchers.Main) {
            if (items.getOrNull(phraseViewHolder.bindingAdapterPosition) === phrase)
                phraseViewHolder.favButton.setImageResource(R.drawable.baseline_star_black_48dp)
            Toast.makeText(context, "Добавлено в избранные", Toast.LENGTH_SHORT).show()
        }
    }

    /** View type constants and the rotation animation helper */

    companion object {
        private const val TYPE_NOT_AD = 0
        private const val TYPE_ADMOB_NATIVE_AD = 1

        /**
         * Animates the "rotation" property from from to to over 250 ms, with an
         * accelerate-decelerate curve. It always starts at from, whatever the current angle, so a
         * tap during a running animation jumps to from first.
         */
        @JvmStatic fun rotateImage(imageView: ImageView, from: Float, to: Float) {
            val objectAnimator = ObjectAnimator.ofFloat(imageView, "rotation", from, to)
            objectAnimator.duration = 250
            objectAnimator.interpolator = AccelerateDecelerateInterpolator()
            objectAnimator.start()
        }
    }

    /** Adapter method for getting item count */

    override fun getItemCount(): Int {
        // The count includes ad entries, because ads take positions in items just like phrases.
        return items.size
    }
}
