/*
 * Drives MainActivity under Robolectric through the favourite, history and banner screens the way
 * a user would. Taps on the Home list open the word card, drawer actions open destinations, and
 * rows and dialog buttons are clicked. Results are awaited with Wait.until, because Room writes
 * and LiveData posts land later. Every test starts from start(), which also waits for the view
 * models' first reads. AppDatabase.instance and the static DictApplication.adsType are reset
 * around each test, since one test changes the ads type.
 */
package tj.yoqub.ruuzdict.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import favorites.FavViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.history.HistoryViewModel;
import app.model.ItemCatsPhrases;
import app.model.ItemHistory;
import app.model.ItemPhrases;
import app.phrases.PhraseDao;
import app.ui.PhraseAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import tj.yoqub.ruuzdict.DictApplication;
import tj.yoqub.ruuzdict.R;
import tj.yoqub.ruuzdict.Wait;
import tj.yoqub.ruuzdict.db.AppDatabase;
import tj.yoqub.ruuzdict.ui.main.fav.FavFragment;
import tj.yoqub.ruuzdict.ui.main.history.HistoryFragment;

@RunWith(RobolectricTestRunner.class)
public class FavHistoryTest {
    /**
     * Saved before each test and put back after, because the banner test overwrites this static.
     */
    private String adsType;

    @Before
    public void freshDatabase() {
        // Each test has its own files; the cached instance would still point at the last test's.
        AppDatabase.instance = null;
        adsType = DictApplication.adsType;
    }

    @After
    public void restoreAdsType() {
        DictApplication.adsType = adsType;
    }

    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = activity.findViewById(R.id.rvDictHome);
        // The first row must be laid out before lookUpFirstWord reads getChildAt(0).
        Wait.until("the home list is shown", () -> home.getChildCount() > 0);
        // The view models read their tables once when made; a write racing that first read can be
        // overwritten by it, so the reads finish before the card writes.
        ViewModelProvider models = new ViewModelProvider(activity);
        HistoryViewModel history = models.get(HistoryViewModel.class);
        FavViewModel favs = models.get(FavViewModel.class);
        Wait.until("the stored lists are read",
                () -> history.getItems().getValue() != null && favs.getFavorites().getValue() != null);
        return activity;
    }

    /** Taps the first word on Home; returns its word with the open card. */
    private static DialogFragment lookUpFirstWord(MainActivity activity, String[] word) {
        RecyclerView home = activity.findViewById(R.id.rvDictHome);
        // word is an out parameter, and the row's text is read before the click.
        word[0] = ((TextView) home.getChildAt(0).findViewById(R.id.tvWord)).getText().toString();
        // Clicking clRow opens the card as a DialogFragment tagged WordInfoFragment, which card()
        // then finds.
        home.getChildAt(0).findViewById(R.id.clRow).performClick();
        return card(activity);
    }

    private static DialogFragment card(MainActivity activity) {
        // Showing a DialogFragment is a posted transaction. Idling the main looper commits it so
        // the tag lookup finds it, or returns null once the card is dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("WordInfoFragment");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens a drawer destination as the drawer's menu does; returns its fragment. */
    private static Fragment open(MainActivity activity, int destination) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // With flags 0, the item's action runs as a drawer tap would run it.
        nav.getMenu().performIdentifierAction(destination, 0);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host's child manager is the destination now
        // shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs a suspending DAO call to its end, as the app's coroutines do. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call)
            throws InterruptedException {
        // The lambda hands its continuation to the suspend DAO method, and runBlocking waits for
        // the result on this thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Test
    public void starredWordShowsOnTheWordsTabOpensThereAndUnstarringClosesTheCard() throws Exception {
        MainActivity activity = start();
        String[] word = new String[1];
        DialogFragment first = lookUpFirstWord(activity, word);
        View root = first.requireView();
        // The label stays empty until the card has read the favourite state, and the star is
        // tapped only after that.
        Wait.until("the favourite state is read", () -> text(root, R.id.tvAddToFav).length() > 0);
        root.findViewById(R.id.llAddToFav).performClick();
        first.dismiss();

        assertTrue(open(activity, R.id.nav_fav) instanceof FavFragment);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("Слова", tabs.getTabAt(0).getText().toString());
        assertEquals("Фразы", tabs.getTabAt(1).getText().toString());
        // The words page's view exists only once the pager creates it, so the list is awaited
        // rather than looked up at once.
        Wait.until("the words tab is shown", () -> activity.findViewById(R.id.rvFavWords) != null);
        RecyclerView favs = activity.findViewById(R.id.rvFavWords);
        // Exactly one row, showing the starred word, since this test started from a fresh
        // database.
        Wait.until("the word is on the words tab", () -> favs.getChildCount() == 1
                && text(favs.getChildAt(0), R.id.tvRowWord).equals(word[0]));

        favs.getChildAt(0).performClick();
        DialogFragment favCard = card(activity);
        assertEquals(word[0], text(favCard.requireView(), R.id.tvWordInfo));
        // The favourites list opens the card with is_fav_fragment set, unlike History.
        assertTrue(favCard.requireArguments().getBoolean("is_fav_fragment"));
        Wait.until("read as a favourite",
                () -> text(favCard.requireView(), R.id.tvAddToFav).equals("Убрать из избранные"));
        favCard.requireView().findViewById(R.id.llAddToFav).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unstarring from the favourites card closes it, which is checked right after idling the
        // looper.
        assertNull("the card closed", activity.getSupportFragmentManager().findFragmentByTag("WordInfoFragment"));
        // Both the adapter count and the laid-out children are checked, so the row is gone from
        // the data and from the screen.
        Wait.until("the row is gone", () -> favs.getAdapter().getItemCount() == 0 && favs.getChildCount() == 0);
    }

    @Test
    public void phraseMarkedFavouriteShowsOnThePhrasesTab() throws Exception {
        MainActivity activity = start();
        PhraseDao dao = AppDatabase.Companion.getInstance(activity).getPhrasesDao();
        List<ItemPhrases> before = await((s, c) -> dao.getFavoritePhrases(c));
        List<ItemCatsPhrases> cats = await((s, c) -> dao.getCategories(c));
        List<ItemPhrases> phrases = await((s, c) -> dao.getPhrasesByCatId(cats.get(0).id, c));
        // The first phrase of the first category that is not yet a favourite; get() fails the test
        // if all of them already are.
        ItemPhrases marked = phrases.stream().filter(p -> !"true".equals(p.isFav)).findFirst().get();
        marked.isFav = "true";
        // Written straight through the DAO before the Favourites screen opens, so the phrases
        // tab's read includes it.
        await((s, c) -> dao.updatePhrase(marked, c));

        open(activity, R.id.nav_fav);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Selecting the second tab makes the pager create the phrases page.
        tabs.getTabAt(1).select();
        Wait.until("the phrases tab is shown", () -> activity.findViewById(R.id.rvFavPhrases) != null);
        RecyclerView list = activity.findViewById(R.id.rvFavPhrases);
        Wait.until("the favourite phrases are listed", () -> list.getAdapter() != null
                && ((PhraseAdapter) list.getAdapter()).getItems().size() == before.size() + 1);
        List<Object> items = ((PhraseAdapter) list.getAdapter()).getItems();
        assertTrue(items.containsAll(before));
        assertTrue(items.stream().anyMatch(o -> ((ItemPhrases) o).id == marked.id));

        // The page's view is made again while the page stays: each phrase is listed once.
        Fragment page = FragmentManager.findFragment(list);
        // commitNow runs the detach and the attach at once. Detaching destroys the page's view,
        // and attaching makes a new one on the same fragment.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        RecyclerView again = page.requireView().findViewById(R.id.rvFavPhrases);
        Wait.until("the new view lists them", () -> again.getAdapter() != null);
        assertEquals(before.size() + 1, ((PhraseAdapter) again.getAdapter()).getItems().size());
    }

    @Test
    public void lookedUpWordsShowOnHistoryAndOpenTheirCard() throws Exception {
        MainActivity activity = start();
        String[] word = new String[1];
        lookUpFirstWord(activity, word).dismiss();

        assertTrue(open(activity, R.id.nav_history) instanceof HistoryFragment);
        RecyclerView list = activity.findViewById(R.id.rvDictHistory);
        // One row, because lookUpFirstWord added the word to an empty history.
        Wait.until("the word is in the history", () -> list.getChildCount() == 1
                && text(list.getChildAt(0), R.id.tvRowWord).equals(word[0]));

        list.getChildAt(0).performClick();
        DialogFragment card = card(activity);
        assertEquals(word[0], text(card.requireView(), R.id.tvWordInfo));
        // Opened from History, the card is not flagged as coming from favourites.
        assertFalse(card.requireArguments().getBoolean("is_fav_fragment"));
    }

    @Test
    public void deleteAllAsksAndOnlyYesEmptiesTheHistory() throws Exception {
        MainActivity activity = start();
        lookUpFirstWord(activity, new String[1]).dismiss();
        open(activity, R.id.nav_history);
        RecyclerView list = activity.findViewById(R.id.rvDictHistory);
        Wait.until("one history row", () -> list.getChildCount() == 1);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The delete-all action is in the toolbar menu while History is shown.
        assertNotNull(toolbar.getMenu().findItem(R.id.deleteAll));

        toolbar.getMenu().performIdentifierAction(R.id.deleteAll, 0);
        // The action only asks first, and the latest dialog is that confirmation.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Нет", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Wait.until("the dialog closes", () -> !dialog.isShowing());
        // Declining leaves the one row.
        assertEquals(1, list.getAdapter().getItemCount());

        toolbar.getMenu().performIdentifierAction(R.id.deleteAll, 0);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each action builds a new dialog rather than reusing the first.
        assertNotEquals(dialog, again);
        assertEquals("Да", again.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("the history is empty", () -> list.getAdapter().getItemCount() == 0);
        List<ItemHistory> stored = await((s, c) -> AppDatabase.Companion.getInstance(activity).getHistoryDao().getAll(c));
        // A fresh DAO read shows that the table itself is emptied, not just the list.
        assertTrue(stored.isEmpty());
    }

    @Test
    public void bannersFollowTheAdsTypeAndTheFrameWidth() throws Exception {
        // Set before start() so the screens read the new value; restoreAdsType puts it back.
        DictApplication.adsType = "google";
        MainActivity activity = start();
        open(activity, R.id.nav_history);
        FrameLayout frame = activity.findViewById(R.id.frameAdviewHistory);
        // With "google", the history frame's first child is a Google AdView.
        AdView google = (AdView) frame.getChildAt(0);
        assertEquals(activity.getString(R.string.ban_history_id), google.getAdUnitId());
        // Example: a 1080-pixel-wide screen at density 2.625 gives (int) 411.4 = 411 dp as the
        // banner width.
        float density = activity.getResources().getDisplayMetrics().density;
        // The frame has no width yet when the banner is made: the screen's width is used.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels / density),
                google.getAdSize().getWidth());

        // Changed after start(), yet the Favourites banner made next follows the new value, so the
        // type is read as each banner is made.
        DictApplication.adsType = "yandex";
        open(activity, R.id.nav_fav);
        FrameLayout favFrame = activity.findViewById(R.id.frameAdviewFav);
        assertTrue(favFrame.getChildAt(0) instanceof com.yandex.mobile.ads.banner.BannerAdView);
    }
}
