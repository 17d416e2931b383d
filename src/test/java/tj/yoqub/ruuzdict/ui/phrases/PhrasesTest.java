/*
 * Robolectric tests drive the phrases feature from the main screen's drawer into the category
 * list, then into a category's or the favourites' phrase list, and through each row's copy, share,
 * star, speak and expand controls. They also cover the native ad row at the top of the list and
 * the interstitial shown on leaving. Screens fill their lists from posted callbacks, so tests
 * reach each state through waitUntil, which runs the main looper until a condition holds, and
 * holderAt, which forces a layout so rows are bound. Expected texts and counts come from the
 * sample database. The star test writes to that database, so the static AppDatabase.instance is
 * reset after every test.
 */
package tj.yoqub.ruuzdict.ui.phrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemPhrases;
import app.ui.PhraseAdapter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import tj.yoqub.ruuzdict.R;
import tj.yoqub.ruuzdict.db.AppDatabase;
import tj.yoqub.ruuzdict.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {

    @After
    public void forgetDatabase() {
        // The instance is static; each test gets a fresh copy of the asset database. It is not
        // closed: a query of the test's screens may still be running.
        AppDatabase.instance = null;
    }

    /**
     * Polls up to 500 times, about five seconds in all. Each round first idles the main looper so
     * that posted callbacks run, then reads the condition, then sleeps 10 ms. It fails the test
     * instead of returning if the condition never holds.
     */
    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked so that callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /**
     * Without a layout pass, a RecyclerView in a Robolectric test binds no rows. The fixed 1080 by
     * 4000 pixel size is tall enough for every row of the small sample lists to be bound and found
     * by position.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /**
     * Lays out again on every call because adapter changes, such as the ad inserted at position 0,
     * reach the children only on the next layout. It fails with the position when no row is bound
     * there.
     */
    private static RecyclerView.ViewHolder holderAt(RecyclerView rv, int position) {
        layout(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        return holder;
    }

    /** Home, drawer, Phrases: the categories list once the view model has posted it. */
    private static RecyclerView openCategories(MainActivity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu item's selection handling as a tap would. The
        // drawer is opened first without animation.
        nav.getMenu().performIdentifierAction(R.id.nav_phrases, 0);
        // A one-slot array lets the lambda keep the view it found, since a captured local must be
        // effectively final.
        RecyclerView[] rv = new RecyclerView[1];
        // The view is looked up again on every poll. It counts as ready only once it has an
        // adapter holding at least one row.
        waitUntil(() -> (rv[0] = main.findViewById(R.id.rvPhrases)) != null
                && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > 0);
        return rv[0];
    }

    /**
     * Opens PhraseActivity the way a category row does, with the category id in "id" and the
     * heading in "cat_name". setup() takes it through create, start and resume. These tests open
     * the favourites with id 0 and "Избранные".
     */
    private static ActivityController<PhraseActivity> startPhrases(int id, String title) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PhraseActivity.class)
                .putExtra("id", id).putExtra("cat_name", title);
        return Robolectric.buildActivity(PhraseActivity.class, intent).setup();
    }

    /**
     * Waiting until the ad is at position 0 keeps positions stable, so the n-th phrase sits at
     * adapter position n.
     */
    private static RecyclerView phraseList(PhraseActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvPhraseList);
        // The stand-in's native ad goes in at the top once the phrases are in place.
        waitUntil(() -> rv.getAdapter() != null
                && !((PhraseAdapter) rv.getAdapter()).getItems().isEmpty()
                && ((PhraseAdapter) rv.getAdapter()).getItems().get(0) instanceof NativeAd);
        return rv;
    }

    /** The Russian lines of the phrase rows, ads left out. */
    private static String phraseTexts(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        // The items mix ItemPhrases and NativeAd, so the ad row is skipped by type. Each Russian
        // line is followed by a newline, giving "Здравствуйте!\n" for a single favourite.
        for (Object item : ((PhraseAdapter) rv.getAdapter()).getItems()) {
            if (item instanceof ItemPhrases) {
                sb.append(((ItemPhrases) item).ru).append('\n');
            }
        }
        return sb.toString();
    }

    @Test
    public void phrasesScreenListsCategoriesAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = openCategories(main);
        assertEquals(3, rv.getAdapter().getItemCount());

        // Row 1 is the second category. It shows its number with the title, "2. Еда", while the
        // intent below carries the bare name "Еда" and id 2.
        View row = holderAt(rv, 1).itemView;
        assertEquals("2. Еда", ((TextView) row.findViewById(R.id.tvRuCatPhrases)).getText().toString());
        assertEquals("Овқат", ((TextView) row.findViewById(R.id.tvUzbCatPhrases)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.ivCatPhrases)).getDrawable());

        row.findViewById(R.id.rel).performClick();
        // Robolectric records the started intent instead of launching it, so the next screen is
        // built by hand from that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhraseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("id", -1));
        assertEquals("Еда", intent.getStringExtra("cat_name"));

        PhraseActivity phrases = Robolectric.buildActivity(PhraseActivity.class, intent).setup().get();
        assertEquals("Еда", ((TextView) phrases.findViewById(R.id.tvCatNamePhrases)).getText().toString());
        // The three phrases of category 2 are expected in exactly this order.
        assertEquals("Я голоден.\nПринесите, пожалуйста, меню.\nСколько это стоит?\n",
                phraseTexts(phraseList(phrases)));
    }

    @Test
    public void favouritesMenuOpensFavouritePhrases() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openCategories(main);
        // Clicked after openCategories, so the menu is used while the phrases screen is showing.
        shadowOf(main).clickMenuItem(R.id.favPhrases);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhraseActivity.class.getName(), intent.getComponent().getClassName());
        // The favourites are opened with id 0 and the title "Избранные" in place of a category id.
        assertEquals(0, intent.getIntExtra("id", -1));
        assertEquals("Избранные", intent.getStringExtra("cat_name"));

        PhraseActivity favourites = Robolectric.buildActivity(PhraseActivity.class, intent).setup().get();
        // Only the phrase whose is_fav is 'true' in the sample.
        assertEquals("Здравствуйте!\n", phraseTexts(phraseList(favourites)));
    }

    @Test
    public void copyPutsBothLinesOnTheClipboard() {
        PhraseActivity activity = startPhrases(3, "Путешествие").get();
        RecyclerView rv = phraseList(activity);
        View row = holderAt(rv, 1).itemView;
        row.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the non-Russian line first, then a blank line, then the Russian line:
        // "Вокзал қаерда?" + "\n\n" + "Где вокзал?".
        assertEquals("Вокзал қаерда?\n\nГде вокзал?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Скопировано", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsBothLines() {
        PhraseActivity activity = startPhrases(3, "Путешествие").get();
        View row = holderAt(phraseList(activity), 1).itemView;
        row.findViewById(R.id.btn_share).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // Sharing sends the same two-line text as copying, as plain text through ACTION_SEND.
        assertEquals("Вокзал қаерда?\n\nГде вокзал?", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void starIsStoredBothWaysAndShowsInFavourites() {
        PhraseActivity activity = startPhrases(2, "Еда").get();
        RecyclerView rv = phraseList(activity);
        // Position 2 of category 2 is "Принесите, пожалуйста, меню.", which is not a favourite in
        // the sample. Starring it therefore grows the favourites from one phrase to two.
        PhraseAdapter.PhraseViewHolder holder = (PhraseAdapter.PhraseViewHolder) holderAt(rv, 2);
        ItemPhrases phrase = (ItemPhrases) ((PhraseAdapter) rv.getAdapter()).getItems().get(2);
        assertEquals("false", phrase.isFav);

        // isFav is the string "true" or "false" and is flipped on the item as soon as the click
        // happens. The toast is polled for rather than checked at once.
        holder.getFavButton().performClick();
        assertEquals("true", phrase.isFav);
        waitUntil(() -> "Добавлено в избранные".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.baseline_star_black_48dp,
                shadowOf(holder.getFavButton().getDrawable()).getCreatedFromResId());
        // A new favourites screen reads the stored state again, so the starred phrase now follows
        // "Здравствуйте!".
        assertEquals("Здравствуйте!\nПринесите, пожалуйста, меню.\n", phraseTexts(phraseList(startPhrases(0, "Избранные").get())));

        holder.getFavButton().performClick();
        assertEquals("false", phrase.isFav);
        waitUntil(() -> "Удалено из избранные".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.baseline_star_outline_black_48dp,
                shadowOf(holder.getFavButton().getDrawable()).getCreatedFromResId());
        // Unstarring brings the favourites back to the sample's single phrase.
        assertEquals("Здравствуйте!\n", phraseTexts(phraseList(startPhrases(0, "Избранные").get())));
    }

    @Test
    public void speakHandsTheRussianTextToARussianVoiceAndLeavingShutsItDown() {
        ActivityController<PhraseActivity> controller = startPhrases(1, "Приветствие");
        // Position 2 of category 1 is its second phrase, "Как дела?".
        PhraseAdapter.PhraseViewHolder holder = (PhraseAdapter.PhraseViewHolder) holderAt(phraseList(controller.get()), 2);
        holder.getSoundButton().performClick();
        assertEquals("Как дела?", shadowOf(holder.getTts()).getLastSpokenText());
        assertEquals(new Locale("ru"), shadowOf(holder.getTts()).getCurrentLanguage());
        // The holder is kept from before destroy so its TextToSpeech can be checked afterwards.
        // Destroying the activity must shut that engine down.
        controller.destroy();
        assertTrue(shadowOf(holder.getTts()).isShutdown());
    }

    @Test
    public void arrowOpensAndClosesThePanelAndCardTapOnlyCloses() {
        PhraseActivity activity = startPhrases(1, "Приветствие").get();
        PhraseAdapter.PhraseViewHolder holder = (PhraseAdapter.PhraseViewHolder) holderAt(phraseList(activity), 1);
        // The panel starts hidden. A card tap never opens it, while the arrow toggles it.
        assertEquals(View.GONE, holder.bottomLayout.getVisibility());
        holder.getPhraseCard().performClick();
        assertEquals(View.GONE, holder.bottomLayout.getVisibility());
        holder.moreButton.performClick();
        assertEquals(View.VISIBLE, holder.bottomLayout.getVisibility());
        holder.moreButton.performClick();
        assertEquals(View.GONE, holder.bottomLayout.getVisibility());
        // The arrow opens the panel once more so that the card tap is tested on an open panel,
        // which it must close.
        holder.moreButton.performClick();
        holder.getPhraseCard().performClick();
        assertEquals(View.GONE, holder.bottomLayout.getVisibility());
    }

    @Test
    public void nativeAdIsPutIntoTheListAtTheTop() {
        PhraseActivity activity = startPhrases(1, "Приветствие").get();
        RecyclerView rv = phraseList(activity);
        // Five items: the ad plus the four phrases of category 1.
        assertEquals(5, rv.getAdapter().getItemCount());
        PhraseAdapter adapter = (PhraseAdapter) rv.getAdapter();
        assertTrue(adapter.getItems().get(0) instanceof NativeAd);
        // View type 1 marks the ad row and 0 marks a phrase row.
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));

        View adRow = holderAt(rv, 0).itemView;
        NativeAdView adView = adRow.findViewById(R.id.ad_view);
        // The loaded ad uses its unit id as its headline, so this shows the list asked for
        // R.string.phrases_native_id.
        assertEquals(activity.getString(R.string.phrases_native_id),
                ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Install", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        // The ad has neither a price nor an advertiser, and the two are hidden differently: the
        // price is GONE, the advertiser INVISIBLE.
        assertEquals(View.GONE, adView.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_advertiser).getVisibility());
        assertNotNull(adView.getNativeAd());
    }

    @Test
    public void failedAdLoadLeavesThePhrasesAsTheyAre() {
        PhraseActivity activity = startPhrases(1, "Приветствие").get();
        RecyclerView rv = phraseList(activity);
        // A failure reported once loading is over inserts whatever ads are pending: none here.
        new app.ui.NativeAdLoadFailedListener(activity).onAdFailedToLoad(
                new com.google.android.gms.ads.LoadAdError(3, "No fill", "com.google.android.gms.ads"));
        assertEquals(5, rv.getAdapter().getItemCount());
    }

    @Test
    public void leavingShowsTheLoadedInterstitialThenFinishes() {
        ActivityController<PhraseActivity> controller = startPhrases(1, "Приветствие");
        PhraseActivity activity = controller.get();
        // The interstitial arrives after the activity starts, so the test waits for the field to
        // be set.
        waitUntil(() -> activity.adMobInterstitial != null);
        boolean[] shown = new boolean[1];
        // The callback the activity installed is kept and wrapped. This lets the test record the
        // show and check the activity's state right after it, while the activity's own handling
        // still runs.
        com.google.android.gms.ads.FullScreenContentCallback helper =
                activity.adMobInterstitial.getFullScreenContentCallback();
        assertTrue(helper instanceof PhraseInterstitialCallback);
        activity.adMobInterstitial.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0] = true;
                helper.onAdShowedFullScreenContent();
                // Once the show has been handled, the activity has dropped its reference to the ad
                // and is not finishing yet.
                assertNull(activity.adMobInterstitial);
                assertFalse(activity.isFinishing());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                helper.onAdDismissedFullScreenContent();
            }
        });
        // Back shows the ad instead of finishing at once. By the time onBackPressed returns, the
        // ad has been shown and the activity is finishing.
        activity.onBackPressed();
        assertTrue(shown[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingBeforeAnInterstitialLoadedJustFinishes() {
        PhraseActivity activity = startPhrases(1, "Приветствие").get();
        // Clearing the field stands for a back press that comes before any interstitial has
        // loaded. Back then finishes directly.
        activity.adMobInterstitial = null;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonFinishes() {
        PhraseActivity activity = startPhrases(1, "Приветствие").get();
        activity.findViewById(R.id.ivClosePhrases).performClick();
        assertTrue(activity.isFinishing());
    }
}
