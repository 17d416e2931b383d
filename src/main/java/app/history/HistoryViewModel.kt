/*
 * Keeps the history list as LiveData. It reads all rows from the history DAO on creation, rereads
 * the whole table after each insert or delete-all, and publishes the result from a viewModelScope
 * coroutine.
 */
package app.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.ItemHistory
import app.phrases.HistoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tj.yoqub.ruuzdict.db.AppDatabase

class HistoryViewModel(app: Application) : AndroidViewModel(app) {
    private val mutableItems = MutableLiveData<List<ItemHistory>>()
    /**
     * The !! makes construction throw if the database returns no DAO.
     */
    private val historyDao: HistoryDao =
        AppDatabase.getInstance(app).getHistoryDao()!!

    init {
        viewModelScope.launch {
            val items = historyDao.getAll()
            // LiveData.value may only be set on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                mutableItems.value = items
            }
        }
    }

    val items: LiveData<List<ItemHistory>> = mutableItems

    fun deleteAll() = viewModelScope.launch {
        historyDao.deleteAll()
        val items = historyDao.getAll()
        withContext(Dispatchers.Main) { mutableItems.value = items }
    }

    fun insert(item: ItemHistory) = viewModelScope.launch {
        // The write finishes before the reread, so the published list includes the new item.
        historyDao.insert(item)
        val items = historyDao.getAll()
        withContext(Dispatchers.Main) { mutableItems.value = items }
    }
}
