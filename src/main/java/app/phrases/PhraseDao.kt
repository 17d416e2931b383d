/*
 * Suspend access to the phrasebook, each call run from a coroutine. Three reads return lists, and
 * the one write updates a phrase row.
 */
package app.phrases

import app.model.ItemCatsPhrases
import app.model.ItemPhrases

/** The phrasebook tables: categories (`cats_phrases`) and their phrases (`phrases`). */
interface PhraseDao {
    /** Stores the whole row by its `_id` (the favourite flag `is_fav` among it). */
    suspend fun updatePhrase(phrase: ItemPhrases)

    suspend fun getCategories(): List<ItemCatsPhrases>

    suspend fun getPhrasesByCatId(catId: Int): List<ItemPhrases>

    /** Phrases whose `is_fav` is the text 'true'. */
    suspend fun getFavoritePhrases(): List<ItemPhrases>
}
