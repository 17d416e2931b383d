package app.phrases

import androidx.paging.PagingSource
import app.model.Dict

/** Dictionary search over `from_rus`. */
interface DictSearchDao {
    /**
     * Words matching the pattern [contains] (e.g. "%ко%"), those matching [prefix] (e.g. "ко%")
     * first, each group in word order.
     */
    fun search(contains: String, prefix: String): PagingSource<Int, Dict>
}
