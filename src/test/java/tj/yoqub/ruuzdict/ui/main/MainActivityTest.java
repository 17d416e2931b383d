/*
 * Drives MainActivity under Robolectric through start-up, back handling, drawer items, the theme
 * sheet and the notification-permission flow, checking views, dialogs, started intents and stored
 * preferences. Tests steer the activity only through the named preference files and the shared
 * application object: each seeds preferences before calling launch(), and restartApp reruns
 * DictApplication.onCreate so new values are read again. launch() sets up an activity and then
 * idles the paused main looper, so posted work such as ad delivery has run before assertions;
 * menu(), nav() and latestDialog() are the common probes. Night mode is static, process-wide
 * state, so AppCompat's delegate list is cleared before each test and the default mode is reset
 * after it.
 */
package tj.yoqub.ruuzdict.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

import dialogs.NotificationRationaleDialog;
import dialogs.NotificationSettingsDialog;
import tj.yoqub.ruuzdict.DictApplication;
import tj.yoqub.ruuzdict.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * 172800000 ms is 2 × 24 × 3600 × 1000, two days; tests subtract it plus one more second from
     * the current time so a stored time falls just outside the two-day window.
     */
    private static final long TWO_DAYS = 172800000L;

    /**
     * Tests cast this to DictApplication, so they depend on the manifest naming that class as the
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Activities that earlier test classes left running stay registered with AppCompat in this
     * sandbox; a night mode change would recreate them under their finished controllers.
     */
    @Before
    public void forgetActivitiesOfEarlierTests() throws Exception {
        // The field is static, so get(null) reads it; if AppCompat drops or renames it,
        // getDeclaredField throws NoSuchFieldException and every test fails in setup.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /**
     * Without this reset, a Dark or Light choice made in one test would still apply in the next,
     * because the default night mode is static.
     */
    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Every file is opened through the same application the activity uses, and callers write with
     * commit(), so values are stored before the activity reads them.
     */
    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The main looper is paused, so advancing it by 300 ms runs posted callbacks and any work
     * delayed up to that point, such as navigation, dialog dismissal and ad delivery; work delayed
     * longer stays queued, which is why one test idles for two seconds.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Restarts the application object with the given stored ads type. */
    private void restartApp(String adsType) {
        // The value must be stored before onCreate runs, so the rerun reads the new type into the
        // static DictApplication.adsType.
        prefs("ruuz_dict").edit().putString("ads_type", adsType).commit();
        ((DictApplication) app).onCreate();
    }

    /**
     * setup() takes the activity through create, start, resume and visible; idling afterwards lets
     * the banner and other posted work land, which tests that call only create() deliberately
     * skip.
     */
    private static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    private static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /**
     * performIdentifierAction fires the drawer item as if it were tapped; the idle that follows
     * lets the resulting navigation, dialog or started intent complete before the caller checks
     * it.
     */
    private static void menu(MainActivity activity, int id) {
        NavigationView navView = activity.findViewById(R.id.nav_view);
        navView.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * ShadowDialog keeps the most recently shown dialog even after it is dismissed, so checking
     * isShowing stops a test from reading a stale one.
     */
    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void startAppliesNightModeAndOpensHomeWithToolbarDrawerSearchAndBanner() {
        // Each stored value is followed by a rerun of onCreate: "Dark" gives MODE_NIGHT_YES,
        // "Light" gives MODE_NIGHT_NO, and the empty value falls back to following the system.
        prefs("theme_prefs_key").edit().putString("ui_mode", "Dark").commit();
        ((DictApplication) app).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        prefs("theme_prefs_key").edit().putString("ui_mode", "Light").commit();
        ((DictApplication) app).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        prefs("theme_prefs_key").edit().putString("ui_mode", "").commit();
        ((DictApplication) app).onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                AppCompatDelegate.getDefaultNightMode());
        // This test stores no ads_type, so the application has taken the yandex branch.
        assertEquals("yandex", DictApplication.adsType);

        MainActivity activity = launch().get();
        assertEquals(R.id.nav_home, nav(activity).getCurrentDestination().getId());
        assertEquals(app.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        assertEquals(8, ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clSearchEdit).getVisibility());
        assertTrue(activity.findViewById(R.id.searchEdit).isShown());
        // The app bar is 112 dp converted to pixels: at density 1.0 that is 112 px, at 2.0 it is
        // 224 px, and Math.round matches the rounding to whole pixels.
        assertEquals(Math.round(112 * app.getResources().getDisplayMetrics().density),
                activity.findViewById(R.id.appBarMain).getLayoutParams().height);
        // A child in the banner frame shows that an ad view was attached during the idle in
        // launch().
        assertTrue(((FrameLayout) activity.findViewById(R.id.frameAdviewMain)).getChildCount() > 0);
        // FCM topic subscription is stored once it succeeded.
        assertTrue(prefs("ruuz_dict").getBoolean("fcm_subscribed", false));
    }

    @Test
    public void googleBranchStartsAndShowsTheBannerAndTheAdExitDialog() {
        // After this call, both the banner and the exit dialog use the Google native ad classes.
        restartApp("google");
        assertEquals("google", DictApplication.adsType);
        MainActivity activity = launch().get();
        assertTrue(((FrameLayout) activity.findViewById(R.id.frameAdviewMain)).getChildCount() > 0);

        // On Home, back shows an exit dialog holding a native ad instead of finishing the
        // activity.
        activity.onBackPressed();
        Dialog dialog = latestDialog();
        CardView card = dialog.findViewById(R.id.cardAd);
        assertTrue(card.getChildAt(0) instanceof com.google.android.gms.ads.nativead.NativeAdView);
        assertEquals(app.getString(R.string.native_id),
                ((TextView) card.findViewById(R.id.ad_headline)).getText().toString());
        cancelStaysThenExitLeaves(activity, dialog);
    }

    @Test
    public void backOnHomeShowsTheYandexAdExitDialog() {
        MainActivity activity = launch().get();
        activity.onBackPressed();
        Dialog dialog = latestDialog();
        CardView card = dialog.findViewById(R.id.cardAd);
        assertTrue(card.getChildAt(0) instanceof com.yandex.mobile.ads.nativeads.NativeAdView);
        assertEquals(app.getString(R.string.yandex_native_id),
                ((TextView) card.findViewById(R.id.title)).getText().toString());
        cancelStaysThenExitLeaves(activity, dialog);
    }

    /** The ad exit dialog: Cancel closes it and stays; on the next back, Exit leaves. */
    private static void cancelStaysThenExitLeaves(MainActivity activity, Dialog dialog) {
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel must only dismiss the dialog; the next back builds and shows a fresh dialog,
        // because the first one was dismissed.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = latestDialog();
        dialog.findViewById(R.id.tvExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnHomeShowsThePromoDialogWhileATitleIsStored() {
        // Promo data lives in the "app" file; while its title is not empty, back on Home shows the
        // promo dialog in place of the ad dialog.
        prefs("app").edit().putString("title", "Новое приложение").putString("message", "Описание")
                .putString("bottom_title", "Попробуйте").putString("app_url", "com.example.app")
                .putString("type", "package").commit();
        MainActivity activity = launch().get();
        activity.onBackPressed();
        Dialog dialog = latestDialog();
        assertEquals("Новое приложение",
                ((TextView) dialog.findViewById(R.id.tvAppNameExitDialog)).getText().toString());
        assertEquals("Описание",
                ((TextView) dialog.findViewById(R.id.tvAppDescExitDialog)).getText().toString());
        dialog.findViewById(R.id.btnOK).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.app"), open.getData());
        assertEquals("", prefs("app").getString("title", null));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The title was cleared, so the next back shows the ad dialog instead.
        activity.onBackPressed();
        assertTrue(((CardView) latestDialog().findViewById(R.id.cardAd)).getChildCount() > 0);
        latestDialog().dismiss();

        // Storing a title again brings the promo back; its Cancel also empties the title, but
        // unlike OK it finishes the activity.
        prefs("app").edit().putString("title", "Снова").commit();
        activity.onBackPressed();
        dialog = latestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertEquals("", prefs("app").getString("title", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheDrawerAndLeavesOtherScreensWithoutDialogs() {
        MainActivity activity = launch().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is already open when back is
        // pressed; back then only closes it, with no dialog and no finish.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        // Robolectric does not draw, so the closing slide never ends; close it at once.
        drawer.closeDrawer(GravityCompat.START, false);

        // Back on any screen other than Home returns to Home without an exit dialog.
        menu(activity, R.id.nav_info);
        activity.onBackPressed();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(R.id.nav_home, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void promoOkOpensAUrlForTypeUrlAndTheAppForAnyOtherType() {
        MainActivity activity = launch().get();
        prefs("app").edit().putString("title", "Сайт").putString("app_url", "https://example.com/a")
                .putString("type", "url").commit();
        activity.onBackPressed();
        latestDialog().findViewById(R.id.btnOK).performClick();
        assertEquals(Uri.parse("https://example.com/a"),
                shadowOf(activity).getNextStartedActivity().getData());

        prefs("app").edit().putString("title", "Другое").putString("type", "").commit();
        activity.onBackPressed();
        latestDialog().findViewById(R.id.btnOK).performClick();
        Intent self = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), self.getComponent().getClassName());
        assertNull(self.getData());

        // No app opens an empty link: the dialog closes and the app stays.
        shadowOf(app).checkActivities(true);
        prefs("app").edit().putString("title", "Пусто").putString("app_url", "").putString("type", "url").commit();
        activity.onBackPressed();
        Dialog empty = latestDialog();
        empty.findViewById(R.id.btnOK).performClick();
        assertFalse(empty.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnHomeLeavesAtOnceWhileNoAdHasArrived() {
        // The stand-ins deliver their ads through the main looper, which has not run yet.
        MainActivity yandex = Robolectric.buildActivity(MainActivity.class).create().get();
        yandex.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(yandex.isFinishing());

        restartApp("google");
        MainActivity google = Robolectric.buildActivity(MainActivity.class).create().get();
        google.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(google.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity activity = launch().get();
        // Each of these screens hides the search bar; returning to Home shows it again.
        int[] screens = {R.id.nav_phrases, R.id.nav_fav, R.id.nav_history, R.id.nav_info};
        for (int id : screens) {
            menu(activity, id);
            assertEquals(id, nav(activity).getCurrentDestination().getId());
            assertEquals(View.GONE, activity.findViewById(R.id.clSearchEdit).getVisibility());
        }
        // After the loop the info screen is current, so its text view can be read.
        assertEquals(app.getString(R.string.info_text),
                ((TextView) activity.findViewById(R.id.tvInfoText)).getText().toString());
        menu(activity, R.id.nav_home);
        assertEquals(R.id.nav_home, nav(activity).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clSearchEdit).getVisibility());
    }

    @Test
    public void rateOpensTheStoreWithAWebFallbackAndShareOpensAChooser() {
        MainActivity activity = launch().get();
        ShadowActivity shadow = shadowOf(activity);
        menu(activity, R.id.nav_rate_app);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), rate.getData());

        // Without a store app the market link is not handled, and the web listing opens.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        menu(activity, R.id.nav_rate_app);
        assertEquals(web.getData(), shadow.getNextStartedActivity().getData());
        shadowOf(app).checkActivities(false);

        menu(activity, R.id.nav_share);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT; its text ends with the store
        // link for this package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
    }

    @Test
    public void darkModeSheetSavesAppliesAndMarksTheSavedChoice() {
        ActivityController<MainActivity> controller = launch();
        // The sheet is opened through the drawer each time, and its checked radio button shows the
        // saved choice: Dark marks rbtnDarkMode, Light marks rbtnLightMode, and the values stored
        // are "Dark", "Light" and "System".
        menu(controller.get(), R.id.nav_dark_mode);
        Dialog sheet = latestDialog();
        assertTrue(((RadioButton) sheet.findViewById(R.id.rbtnSystemMode)).isChecked());
        // Tapping the row, not the radio button, saves the choice, applies the night mode and
        // closes the sheet.
        sheet.findViewById(R.id.llDarkMode).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertEquals("Dark", prefs("theme_prefs_key").getString("ui_mode", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        menu(controller.get(), R.id.nav_dark_mode);
        sheet = latestDialog();
        assertTrue(((RadioButton) sheet.findViewById(R.id.rbtnDarkMode)).isChecked());
        assertFalse(((RadioButton) sheet.findViewById(R.id.rbtnSystemMode)).isChecked());
        sheet.findViewById(R.id.llDayMode).performClick();
        idle();
        assertEquals("Light", prefs("theme_prefs_key").getString("ui_mode", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        menu(controller.get(), R.id.nav_dark_mode);
        sheet = latestDialog();
        assertTrue(((RadioButton) sheet.findViewById(R.id.rbtnLightMode)).isChecked());
        sheet.findViewById(R.id.llSystemMode).performClick();
        idle();
        assertEquals("System", prefs("theme_prefs_key").getString("ui_mode", ""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void reviewTimeIsRecordedOnTheFirstStartAndAnOldOneLeadsToARequestWithoutACrash() {
        SharedPreferences review = prefs("in_app_review_key");
        launch();
        // The first start stores the current time, so the value is positive.
        long first = review.getLong("in_app_review_showed_time", 0);
        assertTrue(first > 0);
        // Moving the stored time back by two days and one second makes the next start eligible for
        // the request.
        long old = System.currentTimeMillis() - TWO_DAYS - 1000;
        review.edit().putLong("in_app_review_showed_time", old).commit();
        MainActivity activity = launch().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Without the Play Store the review flow cannot be requested, so the old time stays.
        assertEquals(old, review.getLong("in_app_review_showed_time", 0));
        assertFalse(activity.isFinishing());
    }

    /**
     * The tag doubles as the assertion message, so a failure names the dialog that is missing; the
     * dialog must also be showing, not just added.
     */
    private static DialogFragment shownDialog(MainActivity activity, String tag) {
        DialogFragment fragment =
                (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        assertTrue(fragment.getDialog().isShowing());
        return fragment;
    }

    @Test
    public void notificationPermissionIsAskedThenDenialCountedThenSettingsDialogShown() {
        // With notifications off, the start asks for POST_NOTIFICATIONS; a denial raises
        // notify_not_allowed_count to 1 and stores the time of the denial.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity first = launch().get();
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        SharedPreferences themes = prefs("theme_prefs_key");
        assertEquals(1, themes.getInt("notify_not_allowed_count", 0));
        assertTrue(themes.getLong("notify_not_allowed_time", 0) > 0);

        // Within two days of the denial, a start asks nothing.
        MainActivity soon = launch().get();
        // Neither a permission request nor the settings dialog appears this soon after the denial.
        assertNull(shadowOf(soon).getLastRequestedPermission());
        assertNull(soon.getSupportFragmentManager().findFragmentByTag("notification_settings"));

        // Once two days have passed, the settings dialog is shown and opens the app's settings.
        themes.edit().putLong("notify_not_allowed_time",
                System.currentTimeMillis() - TWO_DAYS - 1000).commit();
        MainActivity later = launch().get();
        DialogFragment settings = shownDialog(later, "notification_settings");
        assertTrue(settings instanceof NotificationSettingsDialog);
        while (shadowOf(later).getNextStartedActivity() != null) {
            // drops the permission requests of the earlier starts
        }
        ((AlertDialog) settings.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent open = shadowOf(later).getNextStartedActivity();
        // The positive button opens the system page for this app's notification settings, with the
        // package name passed in EXTRA_APP_PACKAGE.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, open.getAction());
        assertEquals(app.getPackageName(), open.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void rationaleDialogComesFirstAndItsButtonAsksForThePermission() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // A count of 1 together with the rationale flag makes the rationale dialog win over the
        // settings dialog, and no permission is requested until its positive button is pressed.
        prefs("theme_prefs_key").edit().putInt("notify_not_allowed_count", 1).commit();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS, true);
        MainActivity activity = launch().get();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("notification_settings"));
        DialogFragment rationale = shownDialog(activity, "notification_rationale");
        assertTrue(rationale instanceof NotificationRationaleDialog);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        ((AlertDialog) rationale.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Clears the rationale flag set above, so it applies to this test only.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS, false);
    }
}
