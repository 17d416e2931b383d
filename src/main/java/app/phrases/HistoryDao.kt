/*
 * Suspend access to lookup history, implemented over Room by HistoryDaoImpl.
 */
package app.phrases

import app.model.ItemHistory

/** The `history` table: looked-up words, keyed by the word's id in `from_rus`. */
interface HistoryDao {
    /** All entries, the newest (largest `date`) first. */
    suspend fun getAll(): List<ItemHistory>

    /** Adds the entry; looking the same word up again replaces its row with the new date. */
    suspend fun insert(item: ItemHistory)

    /**
     * Removes every row in one transaction; the table itself stays.
     */
    suspend fun deleteAll()
}
