/*
 * Each test builds a view model or DAO on the Robolectric application over a fresh AppDatabase,
 * drives it through Java-callable helpers and checks the rows the asset database holds. run
 * bridges suspending calls with runBlocking, and waitUntil pumps the main looper for LiveData
 * results. words and refresh read the first page of a paging source.
 */
package tj.yoqub.ruuzdict.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.paging.PagingSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dictionary.info.SearchViewModel;
import app.history.HistoryViewModel;
import app.model.Dict;
import app.model.ItemCatsPhrases;
import app.model.ItemFav;
import app.model.ItemHistory;
import app.model.ItemPhrases;
import app.phrases.PhraseDao;
import app.ui.PhrasesViewModel;
import favorites.FavViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** The DAO calls, each through the view model that runs it, on the asset database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Application app;

    @Before
    public void setUp() {
        // Dropping the cached singleton makes getInstance open the database again for this test's
        // files. The After step drops it again, so no later test class sees it.
        AppDatabase.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void forgetDatabase() {
        AppDatabase.instance = null;
    }

    /**
     * The lambda receives the scope and the continuation, so a Java caller can pass c on to a
     * suspend function as its last argument. runBlocking returns the result once the call
     * completes.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Polls the same way as Wait.until, but without a message: up to 250 rounds of 20 ms looper
     * idle and 20 ms sleep, then one more check that is asserted.
     */
    static void waitUntil(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 250 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(cond.getAsBoolean());
    }

    static List<String> words(PagingSource.LoadResult<Integer, Dict> result) {
        List<String> words = new ArrayList<>();
        // The cast throws ClassCastException for an Error or Invalid result, which fails the test.
        for (Dict d : ((PagingSource.LoadResult.Page<Integer, Dict>) result).getData()) words.add(d.word);
        return words;
    }

    static PagingSource.LoadResult<Integer, Dict> refresh(PagingSource<Integer, Dict> source, int size)
            throws InterruptedException {
        // A Refresh with a null key starts from the first row, with size as the load size and
        // placeholders off.
        return run((s, c) -> source.load(new PagingSource.LoadParams.Refresh<>(null, size, false), c));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchPagesTheWordsMatchingTheQueryPrefixMatchesFirst() throws Exception {
        SearchViewModel viewModel = new SearchViewModel(app);
        // PagingSourceFactory is an inner class, so it is made on the view model instance and
        // builds its source from that instance's searchQuery.
        PagingSource<Integer, Dict> first = (PagingSource<Integer, Dict>) viewModel.new PagingSourceFactory().invoke();
        List<String> words = words(refresh(first, 30));
        // the first list is for "а": the words starting with it in order, then those containing it
        assertEquals(List.of("а", "абрикос", "август", "автобус", "адрес", "арбуз", "армия"), words.subList(0, 7));
        // A load size of 30 exceeds the 16 matches, so this one page holds them all.
        assertEquals(16, words.size());
        for (String w : words) assertTrue(w, w.contains("а"));

        viewModel.searchQuery = "кни";
        // A new factory is asked for after the query changes, because the first source was built
        // for the old query.
        PagingSource<Integer, Dict> second = (PagingSource<Integer, Dict>) viewModel.new PagingSourceFactory().invoke();
        PagingSource.LoadResult.Page<Integer, Dict> page = (PagingSource.LoadResult.Page<Integer, Dict>) refresh(second, 30);
        assertEquals(List.of("книга", "книжка", "книжный"), words(page));
        assertEquals("китоб", page.getData().get(0).definition);
        // 17 is the row id of "книга", which the favourites and history tests reuse.
        assertEquals(17, page.getData().get(0).id);
    }

    @Test
    public void favouritesInsertIsFavoriteAndDelete() throws Exception {
        FavViewModel viewModel = new FavViewModel(app);
        // The LiveData is null until the first table read posts, so the empty check waits for that
        // read.
        waitUntil(() -> viewModel.getFavorites().getValue() != null);
        assertTrue(viewModel.getFavorites().getValue().isEmpty());
        assertFalse(run((s, c) -> viewModel.isFavorite(17, c)));

        ItemFav book = new ItemFav("книга", "китоб", 17);
        viewModel.insert(book);
        // The write is seen only through the LiveData, so the test waits for the list to show it.
        waitUntil(() -> viewModel.getFavorites().getValue().size() == 1);
        assertEquals(book, viewModel.getFavorites().getValue().get(0));
        assertTrue(run((s, c) -> viewModel.isFavorite(17, c)));
        assertFalse(run((s, c) -> viewModel.isFavorite(18, c)));
        // starring again keeps one row
        viewModel.insert(book);
        waitUntil(() -> viewModel.getFavorites().getValue().size() == 1);

        viewModel.delete(book);
        waitUntil(() -> viewModel.getFavorites().getValue().isEmpty());
        assertFalse(run((s, c) -> viewModel.isFavorite(17, c)));
    }

    @Test
    public void historyInsertListsNewestFirstAndDeleteAllClears() throws Exception {
        HistoryViewModel viewModel = new HistoryViewModel(app);
        waitUntil(() -> viewModel.getItems().getValue() != null);
        assertTrue(viewModel.getItems().getValue().isEmpty());

        viewModel.insert(new ItemHistory(17, 1000L, "книга", "китоб"));
        viewModel.insert(new ItemHistory(11, 2000L, "вода", "сув"));
        waitUntil(() -> viewModel.getItems().getValue().size() == 2);
        // The newest date comes first: 2000 sorts before 1000, so "вода" leads.
        assertEquals("вода", viewModel.getItems().getValue().get(0).word);
        // the same word looked up again moves to the top with its new date
        viewModel.insert(new ItemHistory(17, 3000L, "книга", "китоб"));
        waitUntil(() -> viewModel.getItems().getValue().get(0).date == 3000L);
        // The second insert for id 17 replaced its row instead of adding a third.
        assertEquals(2, viewModel.getItems().getValue().size());

        viewModel.deleteAll();
        waitUntil(() -> viewModel.getItems().getValue().isEmpty());
    }

    @Test
    public void phrasesCategoriesPhrasesByCategoryFavouritesAndUpdate() throws Exception {
        PhrasesViewModel viewModel = new PhrasesViewModel(app);
        waitUntil(() -> viewModel.getPhrasesData().getValue() != null);
        List<ItemCatsPhrases> cats = viewModel.getPhrasesData().getValue();
        // Three categories, in the order the DAO returns them, told apart here by their image
        // names.
        assertEquals(3, cats.size());
        assertEquals(List.of("cat_greetings", "cat_food", "cat_travel"),
                List.of(cats.get(0).img, cats.get(1).img, cats.get(2).img));

        PhraseDao dao = AppDatabase.Companion.getInstance(app).getPhrasesDao();
        List<ItemPhrases> greetings = run((s, c) -> dao.getPhrasesByCatId(cats.get(0).catId, c));
        assertEquals(4, greetings.size());
        // Every greeting belongs to category 1, the catId of the first category.
        for (ItemPhrases p : greetings) assertEquals(1, p.catId);
        List<ItemPhrases> favs = run((s, c) -> dao.getFavoritePhrases(c));
        assertEquals(1, favs.size());
        assertEquals("Здравствуйте!", favs.get(0).ru);

        ItemPhrases thanks = greetings.get(3);
        // Favourite state is the string "true" or "false" in isFav, written back with
        // updatePhrase.
        thanks.isFav = "true";
        run((s, c) -> dao.updatePhrase(thanks, c));
        favs = run((s, c) -> dao.getFavoritePhrases(c));
        assertEquals(2, favs.size());
        assertTrue(favs.contains(thanks));
        // The other favourite is picked by id, so the check does not depend on the order
        // getFavoritePhrases returns.
        ItemPhrases hello = favs.get(0).id == thanks.id ? favs.get(1) : favs.get(0);
        hello.isFav = "false";
        run((s, c) -> dao.updatePhrase(hello, c));
        // After one phrase is set and one is cleared, only thanks remains.
        assertEquals(List.of(thanks), run((s, c) -> dao.getFavoritePhrases(c)));
    }
}
