/*
 * Each test takes a source from DictDao.search over a fresh AppDatabase and loads pages with
 * explicit LoadParams. It checks the data size, the keys and the itemsBefore and itemsAfter
 * counts; keys are row offsets. Loads go through DatabaseTest.run. page casts the result to Page,
 * while load keeps the raw result for the Invalid check.
 */
package tj.yoqub.ruuzdict.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;
import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

import app.model.Dict;

/** The page and count rules of app.paging.LimitOffsetPagingSource, on the dictionary search. */
@RunWith(RobolectricTestRunner.class)
public class LimitOffsetPagingSourceTest {
    private AppDatabase db;

    @Before
    public void setUp() {
        // The instance is reset before and after, so each test opens its own database and the test
        // that inserts a row leaves nothing cached behind.
        AppDatabase.instance = null;
        db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void forgetDatabase() {
        AppDatabase.instance = null;
    }

    private PagingSource<Integer, Dict> all() {
        // "%" for both patterns matches every row, so the source spans the whole table.
        return db.getDictDao().search("%", "%");
    }

    @SuppressWarnings("unchecked")
    private static LoadResult.Page<Integer, Dict> page(PagingSource<Integer, Dict> source, LoadParams<Integer> params)
            throws InterruptedException {
        return (LoadResult.Page<Integer, Dict>) load(source, params);
    }

    private static LoadResult<Integer, Dict> load(PagingSource<Integer, Dict> source, LoadParams<Integer> params)
            throws InterruptedException {
        return DatabaseTest.run((s, c) -> source.load(params, c));
    }

    private static void assertPage(LoadResult.Page<Integer, Dict> page, int size, Integer prevKey, Integer nextKey,
            int before, int after) {
        assertEquals(size, page.getData().size());
        assertEquals(prevKey, page.getPrevKey());
        assertEquals(nextKey, page.getNextKey());
        assertEquals(before, page.getItemsBefore());
        assertEquals(after, page.getItemsAfter());
    }

    @Test
    public void pagesFollowTheKeyAndTheCountedRows() throws Exception {
        // 22 words; the first load counts them
        PagingSource<Integer, Dict> source = all();
        LoadResult.Page<Integer, Dict> first = page(source, new LoadParams.Refresh<>(null, 5, false));
        // 22 rows, offset 0 and size 5 give rows 0 to 4, next key 5, and 22 - 5 = 17 rows after.
        assertPage(first, 5, null, 5, 0, 17);
        assertEquals("а", first.getData().get(0).word);
        // append from the key to the end: the short last page has no next key
        LoadResult.Page<Integer, Dict> last = page(source, new LoadParams.Append<>(20, 5, false));
        // Offset 20 with 5 asked leaves rows 20 and 21, with 20 before them and none after.
        assertPage(last, 2, 20, null, 20, 0);
        assertEquals("чай", last.getData().get(1).word);
        // a page ending exactly at the count has no next key either
        assertPage(page(source, new LoadParams.Append<>(17, 5, false)), 5, 17, null, 17, 0);
        // prepend loads the rows before the key, fewer near the start
        LoadResult.Page<Integer, Dict> before = page(source, new LoadParams.Prepend<>(8, 5, false));
        // A Prepend at 8 for 5 loads rows 3 to 7: prev key 3, next key 8, and 22 - 8 = 14 after.
        assertPage(before, 5, 3, 8, 3, 14);
        // At key 3 only rows 0 to 2 come before it, giving 3 rows, no prev key and 22 - 3 = 19
        // after.
        assertPage(page(source, new LoadParams.Prepend<>(3, 5, false)), 3, null, 3, 0, 19);
        // These are the same rows as the opening three of the first refresh.
        assertEquals(first.getData().subList(0, 3), page(source, new LoadParams.Prepend<>(3, 5, false)).getData());
    }

    @Test
    public void refreshPastTheEndLoadsTheLastRowsAndCountsOnlyMatches() throws Exception {
        PagingSource<Integer, Dict> source = all();
        LoadResult.Page<Integer, Dict> end = page(source, new LoadParams.Refresh<>(30, 5, false));
        // A key of 30 is past the 22 rows, so the page is the last 5, rows 17 to 21, with 17
        // before and no next key.
        assertPage(end, 5, 17, null, 17, 0);
        // the count is over the bound query: three words start with "кни"
        PagingSource<Integer, Dict> books = db.getDictDao().search("%кни%", "кни%");
        LoadResult.Page<Integer, Dict> two = page(books, new LoadParams.Refresh<>(null, 2, false));
        // Three matches at size 2 give two rows and 1 after.
        assertPage(two, 2, null, 2, 0, 1);
        assertEquals(List.of("книжный"), DatabaseTest.words(page(books, new LoadParams.Append<>(2, 2, false))));
        // no match: an empty page without keys
        assertPage(page(db.getDictDao().search("%q%", "q%"), new LoadParams.Refresh<>(null, 5, false)),
                0, null, null, 0, 0);
    }

    @Test
    public void aChangeToTheTableInvalidatesTheSource() throws Exception {
        PagingSource<Integer, Dict> source = all();
        page(source, new LoadParams.Refresh<>(null, 5, false));
        assertFalse(source.getInvalid());
        // The insert runs in a transaction on a single-thread executor, and get() blocks until it
        // is done.
        Executors.newSingleThreadExecutor().submit(() -> db.runInTransaction(() ->
                db.getOpenHelper().getWritableDatabase().execSQL(
                        "INSERT INTO from_rus (word, definition, rowid) VALUES (?, ?, ?)",
                        new Object[] {"яблоко", "олма", 23}))).get();
        // the tracker tells the source (on a Room thread); its next load answers Invalid
        for (int i = 0; i < 250 && !source.getInvalid(); i++) Thread.sleep(20);
        assertTrue(source.getInvalid());
        // The invalidated source answers Invalid rather than a page.
        assertTrue(load(source, new LoadParams.Append<>(5, 5, false)) instanceof LoadResult.Invalid);
        // a new source counts the new row
        assertPage(page(all(), new LoadParams.Refresh<>(null, 5, false)), 5, null, 5, 0, 18);
        // From offset 20 the rows run to the end of the 23, so there is no next key.
        assertNull(page(all(), new LoadParams.Refresh<>(20, 5, false)).getNextKey());
    }
}
