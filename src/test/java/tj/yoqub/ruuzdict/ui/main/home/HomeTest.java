/*
 * Exercises the Home screen inside MainActivity: debounced search over a paged word list, the
 * clear button, letter keys, placement of the letters row, list diffing, and the word card with
 * history, favourites and copying. Lists load off the main thread, so start() and most checks poll
 * with Wait.until instead of asserting at once. words() reads the paged adapter's current
 * snapshot, and home() takes the nav host's first child fragment as HomeFragment. View models come
 * from the activity's ViewModelProvider, so the test sees the same instances the screens update.
 */
package tj.yoqub.ruuzdict.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dictionary.info.AppBarOffsetListener;
import app.dictionary.info.DictDiffCallback;
import app.dictionary.info.LettersVisibilityListener;
import app.dictionary.info.SearchViewModel;
import app.dictionary.info.WordInfoFragment;
import app.history.HistoryViewModel;
import app.model.Dict;
import app.model.ItemFav;
import app.model.ItemHistory;
import app.ui.actions.DictionaryAdapter;
import favorites.FavViewModel;
import tj.yoqub.ruuzdict.R;
import tj.yoqub.ruuzdict.Wait;
import tj.yoqub.ruuzdict.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Both conditions are needed: the data can arrive before the RecyclerView has laid out any
     * rows.
     */
    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until("the first list is shown", () -> !words(activity).isEmpty()
                && ((RecyclerView) activity.findViewById(R.id.rvDictHome)).getChildCount() > 0);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static List<Dict> words(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvDictHome);
        return (List<Dict>) ((DictionaryAdapter) list.getAdapter()).snapshot().getItems();
    }

    private static HomeFragment home(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // This relies on Home being the first fragment in the host's child manager, which holds
        // right after start, with no other screen opened.
        return (HomeFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void typingSearchesAfterTheDebounceAndClearingShowsTheEmptyQuery() throws Exception {
        MainActivity activity = start();
        // The list for the empty query holds only words containing "а".
        for (Dict d : words(activity)) assertTrue(d.word, d.word.contains("а"));

        EditText search = activity.findViewById(R.id.searchEdit);
        // The search runs only after the debounce, so the test polls until every item contains
        // "кни" and then until the first row shows it.
        search.setText("кни");
        Wait.until("only words with кни", () -> !words(activity).isEmpty()
                && words(activity).stream().allMatch(d -> d.word.contains("кни")));
        RecyclerView list = activity.findViewById(R.id.rvDictHome);
        Wait.until("the rows show them", () -> list.getChildCount() > 0 && ((TextView) list.getChildAt(0)
                .findViewById(R.id.tvWord)).getText().toString().contains("кни"));
        // The size of the filtered list is kept so the cleared list can be shown to be larger.
        int found = words(activity).size();

        activity.findViewById(R.id.imgClear).performClick();
        assertEquals("", search.getText().toString());
        Wait.until("the list for the empty query", () -> words(activity).size() > found
                && words(activity).stream().anyMatch(d -> !d.word.contains("кни")));
    }

    @Test
    public void aRecreatedHomeViewNoLongerFeedsItsOldList() throws Exception {
        MainActivity activity = start();
        // Opening History destroys Home's view and back builds a new one with a new adapter; the
        // old adapter must then stop receiving results.
        DictionaryAdapter old = (DictionaryAdapter) ((RecyclerView) activity.findViewById(R.id.rvDictHome)).getAdapter();
        List<Dict> shown = words(activity);
        // A screen on top destroys Home's view; back makes a new one.
        HomeFragment fragment = home(activity);
        NavController nav = NavHostFragment.findNavController(fragment);
        nav.navigate(R.id.nav_history);
        shadowOf(Looper.getMainLooper()).idle();
        nav.popBackStack();
        Wait.until("a new list", () -> fragment.binding.rvDictHome.getAdapter() != old && !words(activity).isEmpty());

        // With the query changed to "кни", both adapters are refreshed, but only the new one may
        // show the filtered words.
        new ViewModelProvider(activity).get(SearchViewModel.class).searchQuery = "кни";
        old.refresh();
        ((DictionaryAdapter) fragment.binding.rvDictHome.getAdapter()).refresh();
        Wait.until("the new list shows кни", () -> words(activity).stream().allMatch(d -> d.word.contains("кни")));
        // The sleep and idle give any late paging result time to reach the old adapter before
        // checking that its snapshot is unchanged.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, old.snapshot().getItems());
    }

    @Test
    public void letterKeysInsertTheirLetterAtTheCursor() throws Exception {
        MainActivity activity = start();
        EditText search = activity.findViewById(R.id.searchEdit);
        search.setText("аб");
        // The cursor sits after "а"; each key inserts its letter at the cursor and moves it on, so
        // four keys take it from 1 to 5 and the text becomes "а" + "ўғқҳ" + "б".
        search.setSelection(1);
        int[] keys = {R.id.tvLetterU, R.id.tvLetterGH, R.id.tvLetterQ, R.id.tvLetterH};
        for (int key : keys) activity.findViewById(key).performClick();
        assertEquals("аўғқҳб", search.getText().toString());
        assertEquals(5, search.getSelectionStart());
    }

    @Test
    public void lettersRowFollowsTheKeyboardAndTheAppBar() throws Exception {
        MainActivity activity = start();
        HomeFragment fragment = home(activity);
        View letters = activity.findViewById(R.id.llLetters);
        // Keyboard shown makes the letters row VISIBLE; keyboard hidden makes it GONE.
        new LettersVisibilityListener(fragment).onVisibilityChanged(true);
        assertEquals(View.VISIBLE, letters.getVisibility());
        new LettersVisibilityListener(fragment).onVisibilityChanged(false);
        assertEquals(View.GONE, letters.getVisibility());

        AppBarLayout appBar = activity.findViewById(R.id.appBarMain);
        float density = activity.getResources().getDisplayMetrics().density;
        AppBarOffsetListener listener = new AppBarOffsetListener(fragment);
        // At half the scroll range the row moves 28 dp up, for example -56 px at density 2; the
        // 1.5 px tolerance covers rounding of the halved offset, and the view under it moves by
        // the same amount.
        listener.onOffsetChanged(appBar, -appBar.getTotalScrollRange() / 2);
        // Half collapsed: 28 dp up; fully collapsed: back at 0.
        assertEquals(-Math.round(28 * density), letters.getTranslationY(), 1.5f);
        assertEquals(letters.getTranslationY(), fragment.binding.view.getTranslationY(), 0f);
        // Fully collapsed, the row is back at zero translation.
        listener.onOffsetChanged(appBar, -appBar.getTotalScrollRange());
        assertEquals(0f, letters.getTranslationY(), 0f);
    }

    @Test
    public void listItemsAreTheSameByIdAndEqualByAllFields() {
        // Rows are the same item when their ids match, and have the same contents only when word,
        // definition and id all match.
        DictDiffCallback diff = new DictDiffCallback();
        Dict a = new Dict("книга", "китоб", 7);
        assertTrue(diff.areItemsTheSame(a, new Dict("другое", "x", 7)));
        assertFalse(diff.areItemsTheSame(a, new Dict("книга", "китоб", 8)));
        assertTrue(diff.areContentsTheSame(a, new Dict("книга", "китоб", 7)));
        assertFalse(diff.areContentsTheSame(a, new Dict("книга", "китобча", 7)));
    }

    @Test
    public void wordCardRecordsHistoryTogglesFavouriteAndCopies() throws Exception {
        MainActivity activity = start();
        Dict dict = words(activity).get(0);
        RecyclerView list = activity.findViewById(R.id.rvDictHome);
        // Tapping a row opens WordInfoFragment under the tag "WordInfoFragment" and records a
        // history row in the background, hence the wait below.
        list.getChildAt(0).findViewById(R.id.clRow).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment card = activity.getSupportFragmentManager().findFragmentByTag("WordInfoFragment");
        assertTrue(card instanceof WordInfoFragment);
        View root = card.getView();
        assertEquals(dict.word, ((TextView) root.findViewById(R.id.tvWordInfo)).getText().toString());
        assertEquals(dict.definition, ((TextView) root.findViewById(R.id.tvDefinitionInfo)).getText().toString());

        ViewModelProvider models = new ViewModelProvider(activity);
        HistoryViewModel history = models.get(HistoryViewModel.class);
        Wait.until("a history row", () -> history.getItems().getValue() != null && history.getItems()
                .getValue().stream().anyMatch((ItemHistory h) -> h.id == dict.id && h.word.equals(dict.word)));

        TextView label = root.findViewById(R.id.tvAddToFav);
        ImageView star = root.findViewById(R.id.imgAddToFav);
        // The label stays empty until the favourite state has been read from storage.
        Wait.until("the favourite state is read", () -> label.getText().length() > 0);
        assertEquals("Добавить в избранные", label.getText().toString());
        FavViewModel favs = models.get(FavViewModel.class);
        ItemFav fav = new ItemFav(dict.word, dict.definition, dict.id);

        // Each tap changes the label, the star drawable and the toast at once, while storage
        // catches up in the background; contains() compares ItemFav values built from the word,
        // definition and id.
        root.findViewById(R.id.llAddToFav).performClick();
        assertEquals("Убрать из избранные", label.getText().toString());
        assertEquals(R.drawable.baseline_star_black_48dp, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals("Добавлено в избранные", ShadowToast.getTextOfLatestToast());
        Wait.until("stored", () -> favs.getFavorites().getValue() != null && favs.getFavorites().getValue().contains(fav));

        root.findViewById(R.id.llAddToFav).performClick();
        assertEquals("Добавить в избранные", label.getText().toString());
        assertEquals(R.drawable.baseline_star_outline_black_48dp, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals("Удалено из избранные", ShadowToast.getTextOfLatestToast());
        Wait.until("removed", () -> !favs.getFavorites().getValue().contains(fav));

        // Copy puts the word, a blank line and the definition into the clipboard as one text.
        root.findViewById(R.id.llCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(dict.word + "\n\n" + dict.definition,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
