/*
 * Loads one category's phrases from the Room DAO on the lifecycle coroutine and shows them through
 * PhraseAdapter over the shared items list. It then fetches native ads and splices them into that
 * same list. An interstitial is requested at start. A back press shows it if it has loaded, and
 * PhraseInterstitialCallback finishes the activity once the ad is dismissed; otherwise back
 * finishes at once. items mixes phrases and NativeAd objects, which is why it is typed Any.
 */
package tj.yoqub.ruuzdict.ui.phrases

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.NativeAdLoadFailedListener
import app.ui.CloseClickListener
import app.ui.PhraseAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.launch
import tj.yoqub.ruuzdict.R
import tj.yoqub.ruuzdict.db.AppDatabase

/**
 * Shows the phrases of the category given by the "id" extra, or the favourite phrases for id 0,
 * under the "cat_name" title, with native ads mixed in and an interstitial shown on leaving.
 */
class PhraseActivity : AppCompatActivity() {
    @JvmField
    var adLoader: AdLoader? = null

    @JvmField
    var adMobInterstitial: InterstitialAd? = null

    /**
     * The adapter and insertAdsIntoList both work on this one list, so inserts made here show
     * after notifyDataSetChanged.
     */
    private val items = ArrayList<Any>()
    /**
     * Holds ads that have been received but not yet inserted; insertAdsIntoList empties it.
     */
    private val nativeAds = ArrayList<NativeAd>()
    private lateinit var rvPhraseList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phrase)
        // A missing "id" extra gives DEFAULT_CATEGORY_ID.
        val catId = intent.getIntExtra("id", DEFAULT_CATEGORY_ID)
        findViewById<TextView>(R.id.tvCatNamePhrases)!!.text = intent.getStringExtra("cat_name")
        findViewById<ImageView>(R.id.ivClosePhrases)!!.setOnClickListener(CloseClickListener(this))
        rvPhraseList = findViewById<RecyclerView>(R.id.rvPhraseList)!!
        rvPhraseList.layoutManager = LinearLayoutManager(this)

        val phraseDao = AppDatabase.getInstance(this).getPhrasesDao()
        // The block is cancelled when the activity is destroyed. The adapter is made only once the
        // rows are in items.
        lifecycleScope.launch {
            val phrases = if (catId == PhrasesFragment.FAVORITES_CATEGORY_ID) {
                phraseDao.getFavoritePhrases()
            } else {
                phraseDao.getPhrasesByCatId(catId)
            }
            items.addAll(phrases)
            rvPhraseList.adapter = PhraseAdapter(this@PhraseActivity, items)
            // Ads are requested once the phrases are in place, so they are spread over the list.
            loadNativeAds()
        }
        loadInterstitial()
    }

    private fun loadNativeAds() {
        adLoader = AdLoader.Builder(this, getString(R.string.phrases_native_id))
            .forNativeAd { nativeAd ->
                nativeAds.add(nativeAd)
                // Ads that arrive while the loader still reports loading wait in nativeAds, and
                // the whole batch is inserted once it is done.
                if (!adLoader!!.isLoading) {
                    insertAdsIntoList()
                }
            }
            .withAdListener(NativeAdLoadFailedListener(this))
            .build()
        adLoader!!.loadAd(AdRequest.Builder().build())
    }

    /**
     * Spreads the loaded native ads evenly over the phrases, the first at the top.
     */
    fun insertAdsIntoList() {
        if (nativeAds.isEmpty()) {
            return
        }
        // Example: 10 phrases and 2 ads give an offset of 10 / 2 + 1 = 6. The first ad goes to 0,
        // making 11 items, and the second goes to 6, leaving five phrases between them. The offset
        // is taken before any insert.
        val offset = items.size / nativeAds.size + 1
        var index = 0
        for (ad in nativeAds) {
            items.add(minOf(index, items.size), ad)
            index += offset
        }
        // Because the list is cleared, a later batch is spread over the list as it then stands,
        // earlier ads included.
        nativeAds.clear()
        rvPhraseList.adapter?.notifyDataSetChanged()
    }

    private fun loadInterstitial() {
        InterstitialAd.load(this, getString(R.string.phrases_interstitial_id), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Kept for onBackPressed. The callback set here is what finishes the activity
                    // after the ad.
                    adMobInterstitial = interstitialAd
                    interstitialAd.fullScreenContentCallback = PhraseInterstitialCallback(this@PhraseActivity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // With no interstitial, a back press finishes directly.
                    adMobInterstitial = null
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val interstitial = adMobInterstitial
        if (interstitial != null) {
            interstitial.show(this)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Detaching the adapter shuts down its rows' speech engines.
        rvPhraseList.adapter = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CATEGORY_ID = 0
    }
}
