/*
 * Paging calls load, which moves the work onto Room's query executor before loadPage runs.
 * queryPage wraps the source SQL in an outer SELECT with LIMIT and OFFSET, maps the rows through
 * the subclass's convertRows and builds a Page. The Room observer calls invalidate, after which
 * the pager builds a fresh source, and getRefreshKey picks the offset that source starts from.
 */
package app.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A PagingSource over a Room query, paged with LIMIT/OFFSET; its key is the row offset.
 * The first load counts the rows (see initialLoad), later loads reuse that count, and a
 * change to one of [tables] invalidates the source (see loadPage).
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    internal val sourceQuery: RoomSQLiteQuery,
    internal val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    /** Row count of [sourceQuery]; -1 until the first load has counted. */
    internal val itemCount = AtomicInteger(-1)

    internal val registered = AtomicBoolean(false)

    /**
     * onInvalidated ignores which of the watched tables changed; a write to any of them ends this
     * source.
     */
    internal val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    internal val INVALID = LoadResult.Invalid<Any, Any>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) { loadPage(params) }

    /** Maps the rows of one page. */
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    /**
     * Loads the page [params] asks for out of [itemCount] rows. Refresh starts at the key (or
     * 0), pulled back so a key past the end still fills a last page; Append starts at the key;
     * Prepend loads the loadSize rows before the key (fewer when the key is smaller).
     */
    internal fun queryPage(params: LoadParams<Int>, itemCount: Int): LoadResult<Int, Value> {
        val key = params.key ?: 0
        // A Prepend near the top shrinks the page. For example, key 20 with loadSize 30 gives
        // limit 20 and offset 0, which loads rows 0 to 19.
        val limit = if (params is LoadParams.Prepend && key < params.loadSize) key else params.loadSize
        val offset = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= itemCount) maxOf(0, itemCount - params.loadSize) else key
        }
        val argCount = sourceQuery.argCount
        // The source's own arguments fill slots 1 to argCount, and LIMIT and OFFSET take the two
        // slots after them.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(argCount + 1, limit.toLong())
        query.bindLong(argCount + 2, offset.toLong())
        val data = try {
            db.query(query).use { convertRows(it) }
        } finally {
            // Returns the acquired query to Room's pool even when convertRows throws.
            query.release()
        }
        val nextPos = offset + data.size
        // For example, an Append with key 60, loadSize 30 and 100 rows returns 30 rows, so nextPos
        // is 90 and nextKey is 90. A short or empty page, or reaching itemCount, ends appending.
        val nextKey = if (data.isEmpty() || data.size < limit || nextPos >= itemCount) null else nextPos
        // prevKey is the page's own offset, which a later Prepend reads as the end of the rows
        // before it. An offset of 0 means nothing lies above.
        val prevKey = if (offset <= 0 || data.isEmpty()) null else offset
        // itemsBefore is the offset and itemsAfter is what remains past nextPos, so placeholders
        // can span the whole list.
        return LoadResult.Page(data, prevKey, nextKey, offset, maxOf(0, itemCount - nextPos))
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    /**
     * Any offset can be queried directly, so the pager may jump there instead of paging through.
     */
    override val jumpingSupported: Boolean
        get() = true
}
