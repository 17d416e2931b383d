/*
 * Suspend access to starred words, implemented over Room by FavoriteDaoImpl.
 */
package app.phrases

import app.model.ItemFav

/** The `favorites` table: favourite words, keyed by the word's id in `from_rus`. */
interface FavoriteDao {
    /**
     * Returns every row in no set order.
     */
    suspend fun getAll(): List<ItemFav>

    /** Adds the word; a row with the same id is replaced. */
    suspend fun insert(item: ItemFav)

    /**
     * Matches on the item's id alone.
     */
    suspend fun delete(item: ItemFav)

    /** True when a favourite with this word id is stored. */
    suspend fun isFavorite(id: Int): Boolean
}
