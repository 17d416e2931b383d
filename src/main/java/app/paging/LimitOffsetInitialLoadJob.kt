/*
 * Counts the rows of the source query, stores that count in the paging source's shared itemCount,
 * then loads the requested page with it via queryPage.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.room.RoomSQLiteQuery

internal suspend fun <Value : Any> LimitOffsetPagingSource<Value>.initialLoad(
    params: PagingSource.LoadParams<Int>
): PagingSource.LoadResult<Int, Value> {
    val itemCount: Int
    // Wrapping the query as a subquery counts exactly the rows the paged query would return.
    val countQuery = "SELECT COUNT(*) FROM ( ${this.sourceQuery.sql} )"
    val sqLiteQuery = RoomSQLiteQuery.acquire(countQuery, sourceQuery.argCount)
    sqLiteQuery.copyArgumentsFrom(this.sourceQuery)

    try {
        db.query(sqLiteQuery).use { cursor ->
            if (cursor.moveToFirst()) {
                itemCount = cursor.getInt(0)
            } else {
                itemCount = 0
            }
        }
    } finally {
        // Released in finally so the pooled query is returned even if the count query throws.
        sqLiteQuery.release()
    }

    this.itemCount.set(itemCount)
    return queryPage(params, itemCount)
}
