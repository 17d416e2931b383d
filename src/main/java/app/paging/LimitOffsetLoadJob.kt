package app.paging

import androidx.paging.PagingSource
import androidx.room.withTransaction

internal suspend fun <Value : Any> LimitOffsetPagingSource<Value>.loadPage(
    params: PagingSource.LoadParams<Int>
): PagingSource.LoadResult<Int, Value>  {
    // Registers the observer only on the first load of this source.
    if (registered.compareAndSet(false, true)) {
        db.invalidationTracker.addWeakObserver(observer)
    }
    val itemCount: Int = itemCount.get()
    // No count yet: count and load the first page in one transaction and return it as is
    if (itemCount < 0) {
        return db.withTransaction {
            initialLoad(params)
        }
    }
    var result : PagingSource.LoadResult<Int, Value> = queryPage(params, itemCount)
    // Pending table changes are processed after the read, so a write racing the page query
    // invalidates this result.
    db.invalidationTracker.refreshVersionsSync()
    db.invalidationTracker.refreshRunnable.run()
    if (invalid) {
        result = INVALID as PagingSource.LoadResult.Invalid<Int, Value>
    }
    return result
}
