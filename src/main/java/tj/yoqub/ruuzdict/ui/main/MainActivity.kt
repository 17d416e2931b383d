/*
 * Sets up the dictionary's drawer navigation and search box, and decides what happens when the
 * user presses back on the home screen. onCreate connects the toolbar, drawer and NavController.
 * It also subscribes once to a messaging topic, preloads one native ad from the network chosen by
 * adsType, may schedule an in-app review, and may ask for notification permission. Each edit in
 * the search box restarts a 200 ms Timer whose SearchTask writes the query into the shared
 * SearchViewModel. On the home destination, back shows a stored promo dialog if one exists,
 * otherwise an exit dialog holding the preloaded ad, otherwise it exits; superOnBackPressed and
 * the companion helpers let dialog buttons reach the inherited back handling.
 */
package tj.yoqub.ruuzdict.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAd as YndNativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoader as YndNativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration as YndNativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeAdView as YndNativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder as YndNativeAdViewBinder
import dialogs.NotificationRationaleDialog
import dialogs.NotificationSettingsDialog
import app.ui.actions.DarkModeMenuClickListener
import app.ui.actions.DismissClickListener
import app.ui.actions.NavDestinationListener
import app.ui.actions.OpenAppClickListener
import app.ui.actions.RateAppClickListener
import app.ui.actions.ShareAppClickListener
import app.dictionary.info.LetterClickHandler
import app.dictionary.info.SearchViewModel
import java.util.Timer
import java.util.TimerTask
import tj.yoqub.ruuzdict.DictApplication
import tj.yoqub.ruuzdict.R

/**
 * Serves as the LetterClickHandler: onLetterSelected puts a letter into the search box at the
 * cursor.
 */
class MainActivity : AppCompatActivity(), LetterClickHandler {

    /**
     * Built in onCreate from the five top-level destinations and the drawer, and used again by
     * onSupportNavigateUp, so it must be set before any up navigation happens.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /** Navigation controller linked to [NavHostFragment]. */
    private lateinit var navController: NavController
    /**
     * Scoped to the activity; SearchTask writes searchQuery here and posts to refreshRequests from
     * the Timer thread.
     */
    private val viewModel: SearchViewModel by viewModels()
    /**
     * Assigned only in the non-yandex branch of onCreate, and onBackPressed reads isLoading only
     * in its matching non-yandex branch.
     */
    private lateinit var adLoader: AdLoader

    /** Native ad that is displayed inside the custom dialog. */
    private var googleNativeAd: NativeAd? = null

    /** Yandex native ad that is displayed inside the custom dialog. */
    private var yandexNativeAd: YndNativeAd? = null
    /**
     * The pending search delay. Every text change cancels it and afterTextChanged replaces it, so
     * only the last edit in a burst reaches SearchTask.
     */
    private var searchTimer: Timer? = null
    /**
     * Keyed by view id. A lookup that finds nothing is not stored, because the also block runs
     * only on a non-null view.
     */
    private val viewCache = HashMap<Int, View?>()

    /** findViewById that remembers each view it found, for the listeners that look views up often. */
    fun findCachedView(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /**
     * setTheme comes before super.onCreate and setContentView so the no-action-bar theme is in
     * place when the layout is inflated; the layout's toolbar then becomes the support action bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_EnUzPhraseBook_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)
        // The cast requires activity_main to hold a NavHostFragment under nav_host_fragment; if
        // the lookup returns null or another fragment type, the cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            as NavHostFragment
        navController = navHostFragment.navController

        // These destinations show the drawer icon instead of an up arrow; every other destination
        // gets up navigation.
        val topLevelDestinationIds: Set<Int> = setOf(
            R.id.nav_home,
            R.id.nav_phrases,
            R.id.nav_fav,
            R.id.nav_history,
            R.id.nav_info
        )
        // The fallback returns false, so when the NavController cannot go up, navigateUp in
        // onSupportNavigateUp returns false and super.onSupportNavigateUp decides.
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds,
            drawerLayout,
            fallbackOnNavigateUpListener = { false })

        setupActionBarWithNavController(navController, appBarConfiguration)

        // Drawer items whose ids match destinations navigate through the NavController; the three
        // items given their own listeners below replace that behaviour.
        navView.setupWithNavController(navController)

        // Hides the soft keyboard each time the drawer finishes opening. A new View stands in when
        // nothing has focus, so the call still gets a view to read a token from.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    (currentFocus ?: View(this@MainActivity)).windowToken,
                    DEFAULT_FLAGS
                )
            }

            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })

        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        // The toggle draws the drawer icon in the toolbar and follows the drawer as it slides.
        // syncState matches it to the drawer's current open or closed state.
        val toggle =
            ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Rate, share and dark-mode items get their own listeners, which also receive the drawer.
        navView.menu.findItem(R.id.nav_rate_app)
            .setOnMenuItemClickListener(RateAppClickListener(this, drawerLayout))
        navView.menu.findItem(R.id.nav_share)
            .setOnMenuItemClickListener(ShareAppClickListener(this, drawerLayout))
        navView.menu.findItem(R.id.nav_dark_mode)
            .setOnMenuItemClickListener(DarkModeMenuClickListener(this, drawerLayout))

        // Makes sure the analytics instance is created
        Firebase.analytics

        // The subscription is tried on each launch until one succeeds. The flag is written only in
        // the success branch, so a failed attempt is simply repeated at the next onCreate.
        val mySharedPreferences = getSharedPreferences("ruuz_dict", MODE_PRIVATE)
        val isSubscribed = mySharedPreferences.getBoolean("fcm_subscribed", false)
        if (!isSubscribed) {
            FirebaseMessaging.getInstance().subscribeToTopic("ruuz_dict")
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        mySharedPreferences.edit().putBoolean("fcm_subscribed", true).apply()
                    }
                }
        }

        // adsType picks both the ad unit string and the loader below; any value other than
        // "yandex" takes the Google path.
        val adUnitId = if (DictApplication.adsType == "yandex") {
            resources.getString(R.string.yandex_native_id)
        } else {
            resources.getString(R.string.native_id)
        }

        // Only a successful load is kept in yandexNativeAd. After a failure it stays null, and
        // back on home then leaves without a dialog.
        if (DictApplication.adsType == "yandex") {
            val nativeAdLoader = YndNativeAdLoader(this)
            val adRequestConfiguration =
                YndNativeAdRequestConfiguration.Builder(adUnitId).build()
            nativeAdLoader.setNativeAdLoadListener(object : NativeAdLoadListener {
                override fun onAdLoaded(nativeAd: YndNativeAd) {
                    yandexNativeAd = nativeAd
                }

                override fun onAdFailedToLoad(error: AdRequestError) {}
            })
            nativeAdLoader.loadAd(adRequestConfiguration)
        } else {
            // The loaded ad is kept for the exit dialog and destroyed in onDestroy.
            AdLoader.Builder(this, adUnitId)
                .forNativeAd { ad: NativeAd ->
                    // If this callback occurs after the activity is destroyed, you must call
                    // destroy and return or you may get a memory leak.
                    // The ad callback can arrive after the activity has gone. The ad is destroyed
                    // here and never stored.
                    if (isDestroyed) {
                        ad.destroy()
                        return@forNativeAd
                    }
                    googleNativeAd =
                        ad
                }.build().also { adLoader = it }
            // While this request runs, adLoader.isLoading is true, and onBackPressed treats that
            // the same as having no ad.
            adLoader.loadAd(AdRequest.Builder().build())
        }

        // The first launch only records the current time. A later launch whose stored time is at
        // least 172800000 ms old (2 × 24 × 3600 × 1000, two days) sets reviewDue. Example: stored
        // at t, a launch at t + 50 h is due, and a launch at t + 47 h is not.
        val preferences = getSharedPreferences("in_app_review_key", MODE_PRIVATE)
        var reviewDue = false
        val inAppReviewShowedTime = preferences.getLong("in_app_review_showed_time", 0)
        if (inAppReviewShowedTime == 0L) {
            preferences.edit().putLong("in_app_review_showed_time", System.currentTimeMillis()).apply()
        } else {
            if (inAppReviewShowedTime <= System.currentTimeMillis() - 172800000L) {
                reviewDue = true
            }
        }
        if (reviewDue) {
            // The review request runs 500 ms later on this thread's looper. The stored time is
            // refreshed only inside the launch's completion, so a failed requestReviewFlow leaves
            // the review due at the next launch.
            Handler().postDelayed({
                val manager = ReviewManagerFactory.create(this)
                manager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        manager
                            .launchReviewFlow(this, task.result)
                            .addOnCompleteListener {
                                // The completion listener fires whether the flow succeeded or
                                // failed, so each finished launch restarts the two-day wait.
                                getSharedPreferences("in_app_review_key", MODE_PRIVATE)
                                    .edit()
                                    .putLong("in_app_review_showed_time", System.currentTimeMillis())
                                    .apply()
                            }
                    }
                }
            }, 500)
        }

        val ivClearBtn = findViewById<ImageView>(R.id.imgClear)
        // Clearing the text also fires the watcher below, which hides this button and schedules a
        // search for the empty text.
        ivClearBtn.setOnClickListener { findViewById<EditText>(R.id.searchEdit).setText("") }
        findViewById<EditText>(R.id.searchEdit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Cancelling here, before afterTextChanged creates the next Timer, leaves only the
            // newest task alive. Example: three keys typed 100 ms apart cancel the first two
            // tasks, and the third runs 200 ms after the last key.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchTimer?.cancel()
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit makes a fresh Timer with its own thread. SearchTask holds the Editable
                // itself, so it reads whatever the box contains when it runs.
                searchTimer = Timer()
                searchTimer!!.schedule(
                    SearchTask(
                        this@MainActivity,
                        s
                    ), 200
                )
                // The clear button is shown only while there is text to clear.
                ivClearBtn.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        // These two messages are passed to NotificationRationaleDialog and
        // NotificationSettingsDialog below.
        val rationaleMessage =
            "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f\u043c \u0447\u0442\u043e\u0431\u044b \u0431\u044b\u0442\u044c \u0432 \u043a\u0443\u0440\u0441\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u0439"
        val settingsMessage =
            "\u0412\u0430\u043c \u043d\u0443\u0436\u043d\u043e \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u0432\u0440\u0443\u0447\u043d\u0443\u044e. \u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f\u043c \u0447\u0442\u043e\u0431\u044b \u0431\u044b\u0442\u044c \u0432 \u043a\u0443\u0440\u0441\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u0439. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u043a\u043d\u043e\u043f\u043a\u0443 \"\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438\" \u0438 \u0434\u0430\u0439\u0442\u0435 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043d\u0430 \u0423\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f"

        val preferencesThemes = getSharedPreferences("theme_prefs_key", MODE_PRIVATE)
        // The launcher is registered here in onCreate, as the activity result API requires before
        // the activity starts. A refusal records its time and adds one to a refusal count; a grant
        // records nothing.
        val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (!isGranted) {
                    preferencesThemes.edit()
                        .putLong("notify_not_allowed_time", System.currentTimeMillis())
                        .putInt(
                            "notify_not_allowed_count",
                            preferencesThemes.getInt("notify_not_allowed_count", 0) + 1
                        )
                        .apply()
                }
            }
        // Runs only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission, and
        // only while notifications are off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !NotificationManagerCompat.from(this).areNotificationsEnabled()
        ) {
            // The default 172810000 is a time so early that, with no refusal recorded, the gap to
            // the current time always exceeds two days, so the first prompt goes ahead.
            val notificationNotAllowedTime = preferencesThemes.getLong(
                "notify_not_allowed_time",
                172810000L
            )
            // After a recorded refusal, no prompt of any kind appears for two days from that
            // refusal.
            if (System.currentTimeMillis() - notificationNotAllowedTime >= 172800000L) {
                // If the system says a rationale should be shown, the rationale dialog gets the
                // launcher. Otherwise, if a refusal is on record, the settings dialog appears.
                // Otherwise, on a first request, the permission is asked for directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    NotificationRationaleDialog(rationaleMessage, requestPermissionLauncher).show(supportFragmentManager, "notification_rationale")
                } else if (preferencesThemes.getInt("notify_not_allowed_count", 0) > 0) {
                    NotificationSettingsDialog(settingsMessage, this).show(supportFragmentManager, "notification_settings")
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * First an open drawer is closed. Off nav_home, default back runs. On nav_home, a non-empty
     * stored title shows the promo dialog, a ready ad shows the ad exit dialog, and otherwise
     * default back runs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
            return
        }

        val destinationId = navController.currentDestination?.id
        if (destinationId == R.id.nav_home) {
            // A non-empty stored title replaces the normal exit with a promo dialog filled from
            // title, message and bottom_title.
            val preferences = getSharedPreferences("app", MODE_PRIVATE)
            val title = preferences.getString("title", "")
            if (title!!.isNotEmpty()) {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.exit_dialog)

                dialog.findViewById<TextView>(R.id.tvAppNameExitDialog).text =
                    preferences.getString("title", "")
                dialog.findViewById<TextView>(R.id.tvAppDescExitDialog).text =
                    preferences.getString("message", "")
                dialog.findViewById<TextView>(R.id.bottom_title).text = preferences.getString(
                    "bottom_title", ""
                )

                val btnOK = dialog.findViewById<ImageView>(R.id.btnOK)
                btnOK.setOnClickListener(OpenAppClickListener(this, dialog, preferences))

                val btnCancel = dialog.findViewById<ImageView>(R.id.btnCancel)
                // Cancel goes through confirmExit, which blanks the title, so the promo dialog
                // keeps appearing on home until it is dismissed this way once.
                btnCancel.setOnClickListener { confirmExit(dialog, this) }
                dialog.show()
                return
            }

            if (DictApplication.adsType == "yandex") {
                if (yandexNativeAd != null) {
                    // exit calls superOnBackPressed, so the click lambda below runs the inherited
                    // back handling and not this override again.
                    val exit = { this.superOnBackPressed() }
                    // Inflated with no parent, and added to the dialog's cardAd only after binding
                    // succeeds.
                    val adView = layoutInflater.inflate(
                        R.layout.yandex_native_adview_main,
                        null
                    ) as YndNativeAdView
                    val bodyView = adView.findViewById<TextView>(R.id.body)
                    // Each view in yandex_native_adview_main is matched to one ad asset;
                    // bindNativeAd fills those views from the ad.
                    val binder: YndNativeAdViewBinder =
                        YndNativeAdViewBinder.Builder(adView)
                            .setAgeView(adView.findViewById(R.id.age))
                            .setBodyView(bodyView)
                            .setCallToActionView(adView.findViewById(R.id.call_to_action))
                            .setDomainView(adView.findViewById(R.id.domain))
                            .setFaviconView(adView.findViewById(R.id.favicon))
                            .setFeedbackView(adView.findViewById(R.id.feedback))
                            .setIconView(adView.findViewById(R.id.icon))
                            .setMediaView(adView.findViewById(R.id.media))
                            .setPriceView(adView.findViewById(R.id.price))
                            .setRatingView(adView.findViewById(R.id.rating))
                            .setReviewCountView(adView.findViewById(R.id.review_count))
                            .setSponsoredView(adView.findViewById(R.id.sponsored))
                            .setTitleView(adView.findViewById(R.id.title))
                            .setWarningView(adView.findViewById(R.id.warning))
                            .build()

                    // If binding throws, the exception is logged and this press leaves, as with
                    // no ad.
                    try {
                        yandexNativeAd!!.bindNativeAd(binder)
                        adView.visibility = View.VISIBLE
                        val dialog = Dialog(this)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setContentView(R.layout.exit_ad_dialog)
                        // Exit dismisses the dialog and then leaves. Cancel only dismisses, and
                        // yandexNativeAd stays set for the next back press.
                        dialog.findViewById<View>(R.id.tvExit)
                            .setOnClickListener {
                                dialog.dismiss()
                                exit()
                            }
                        dialog.findViewById<View>(R.id.tvCancel)
                            .setOnClickListener { dialog.dismiss() }
                        dialog.findViewById<CardView>(R.id.cardAd).addView(adView)
                        dialog.show()
                    } catch (e: NativeAdException) {
                        Log.d("TAGTAG", "exception: " + e.message)
                        exit()
                    }
                } else {
                    super.onBackPressed()
                }
            } else {
                // Leaves at once while a load is still running or when no ad has arrived.
                if (adLoader.isLoading || googleNativeAd == null) {
                    // No ad is ready to be shown yet, so leave right away.
                    super.onBackPressed()
                    return
                }

                // Show native ad on back pressed
                @SuppressLint("InflateParams") val adView =
                    layoutInflater.inflate(
                        R.layout.ad_view,
                        null
                    ) as com.google.android.gms.ads.nativead.NativeAdView
                // Each asset view must be registered on the NativeAdView before setNativeAd below
                // ties the ad to it.
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.starRatingView = adView.findViewById(R.id.ad_stars)
                adView.mediaView = adView.findViewById(R.id.ad_media)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_icon)
                adView.storeView = adView.findViewById(R.id.ad_store)
                adView.priceView = adView.findViewById(R.id.ad_price)

                // The mediaView will display a video asset if one is present in the ad, and the
                // first image asset otherwise.
                adView.mediaView?.setMediaContent(googleNativeAd!!.mediaContent)
                // Set other ad assets.
                (adView.headlineView as TextView).text = googleNativeAd!!.headline
                // Missing body, icon, star rating and advertiser use INVISIBLE, which keeps their
                // space in the layout. Missing price and store use GONE, which lets the layout
                // close up.
                if (googleNativeAd!!.body == null) {
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    (adView.bodyView as TextView).text = googleNativeAd!!.body
                }
                (adView.callToActionView as Button).text =
                    googleNativeAd!!.callToAction
                if (googleNativeAd!!.icon == null) {
                    adView.iconView?.visibility = View.INVISIBLE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(
                        googleNativeAd!!.icon!!.drawable
                    )
                    adView.iconView?.visibility = View.VISIBLE
                }
                if (googleNativeAd!!.price == null) {
                    adView.priceView?.visibility = View.GONE
                } else {
                    adView.priceView?.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = googleNativeAd!!.price
                }
                if (googleNativeAd!!.store == null) {
                    adView.storeView?.visibility = View.GONE
                } else {
                    adView.storeView?.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = googleNativeAd!!.store
                }
                if (googleNativeAd!!.starRating == null) {
                    adView.starRatingView?.visibility = View.INVISIBLE
                } else {
                    (adView.starRatingView as RatingBar).rating =
                        googleNativeAd!!.starRating!!.toFloat()
                    adView.starRatingView?.visibility = View.VISIBLE
                }
                if (googleNativeAd!!.advertiser == null) {
                    adView.advertiserView?.visibility = View.INVISIBLE
                } else {
                    (adView.advertiserView as TextView).text = googleNativeAd!!.advertiser
                    adView.advertiserView?.visibility = View.VISIBLE
                }

                // This method tells the Google Mobile Ads SDK that you have finished populating your
                // native ad view with this native ad.
                adView.setNativeAd(googleNativeAd!!)

                // Create a dialog and set the content of the dialog to our custom layout.
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.exit_ad_dialog)

                // Exit goes through dismissDialogAndExit; Cancel only closes the dialog through
                // DismissClickListener.
                dialog.findViewById<View>(R.id.tvExit)
                    .setOnClickListener { dismissDialogAndExit(dialog, this) }

                dialog.findViewById<View>(R.id.tvCancel)
                    .setOnClickListener(DismissClickListener(dialog))

                // Layout the dialog and show it.
                dialog.findViewById<CardView>(R.id.cardAd).addView(adView)
                dialog.show()
            }
        } else {
            // Away from home, back goes straight to the inherited handling with no dialog.
            superOnBackPressed()
        }

    }

    /**
     * Replaces the selected range with letter, or inserts it at the cursor when start equals end,
     * then puts the cursor after it. Example: for "abc" with the cursor at 1, "x" gives "axbc"
     * with the cursor at 2; with 1..3 selected it gives "ax" with the cursor at 2. setText also
     * fires the search watcher.
     */
    override fun onLetterSelected(letter: String) {
        val searchText = findViewById<EditText>(R.id.searchEdit).text.toString()
        val selectionStart = findViewById<EditText>(R.id.searchEdit).selectionStart
        val selectionEnd = findViewById<EditText>(R.id.searchEdit).selectionEnd
        findViewById<EditText>(R.id.searchEdit).setText(
            searchText.substring(0, selectionStart)
                .plus(letter)
                .plus(searchText.substring(selectionEnd, searchText.length))
        )
        findViewById<EditText>(R.id.searchEdit).setSelection(selectionStart + 1)
    }

    /**
     * With the drawer in appBarConfiguration, navigateUp opens the drawer on top-level
     * destinations and goes back up elsewhere; only when it returns false is the default used.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        // The stored native ad goes with the activity, as the loader's callback does after it.
        googleNativeAd?.destroy()
        super.onDestroy()
    }

    // Runs the default back handling, skipping the exit dialogs above
    private fun superOnBackPressed() {
        // Lets lambdas and the companion functions, which cannot call super themselves, reach the
        // inherited back handling.
        super.onBackPressed()
    }

    /** The `{ false }` fallback for [AppBarConfiguration]: up is never handled by it. */
    class AlwaysFalseProvider : () -> Boolean {
        override fun invoke(): Boolean = false
    }

    /**
     * Runs on the Timer's own thread once the 200 ms delay has passed without being cancelled. It
     * passes the text to the view model and asks Home to refresh its list.
     */
    class SearchTask(private val activity: MainActivity, private val editable: Editable?) :
        TimerTask() {
        /**
         * Uses postValue because this runs on the Timer thread, not the main thread.
         */
        override fun run() {
            activity.viewModel.searchQuery = editable.toString()
            activity.viewModel.refreshRequests.postValue("")
        }
    }

    companion object {
        /**
         * Passed as the flags to hideSoftInputFromWindow; 0 requests no extra behaviour.
         */
        @JvmField
        val DEFAULT_FLAGS = 0

        /**
         * The dialog is dismissed before the activity leaves, so it does not stay attached to a
         * window that is going away.
         */
        @JvmStatic
        fun dismissDialogAndExit(dialog: Dialog, activity: MainActivity) {
            dialog.dismiss()
            activity.superOnBackPressed()
        }

        /**
         * Blanking the stored title turns off the promo dialog for later back presses, because
         * onBackPressed shows it only for a non-empty title. apply updates the in-memory value at
         * once and writes to disk later.
         */
        @JvmStatic
        fun confirmExit(dialog: Dialog, activity: MainActivity) {
            val preferences = activity.getSharedPreferences("app", MODE_PRIVATE)
            preferences.edit().putString("title", "").apply()
            dialog.dismiss()
            activity.superOnBackPressed()
        }
    }
}
