/*
 * Exposes the favourite words as LiveData and keeps that list in step with the database. The first
 * load in init and each insert or delete run in viewModelScope: the write happens first, then the
 * whole list is read again with getAll and set on the main thread. Observers therefore get a full
 * fresh list after every change.
 */
package favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.ItemFav
import app.phrases.FavoriteDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tj.yoqub.ruuzdict.db.AppDatabase

class FavViewModel(app: Application) : AndroidViewModel(app) {

    private val mutableFavorites = MutableLiveData<List<ItemFav>>()
    /**
     * Read-only view of mutableFavorites for observers.
     */
    val favorites: LiveData<List<ItemFav>> = mutableFavorites

    /**
     * Throws while the view model is built if getFavoritesDao returns null.
     */
    private val favoriteDao: FavoriteDao =
        AppDatabase.getInstance(app)
            .getFavoritesDao()!!

    init {
        viewModelScope.launch {
            val list = favoriteDao.getAll()
            withContext(Dispatchers.Main) {
                mutableFavorites.value = list
            }
        }
    }

    fun delete(item: ItemFav) {
        viewModelScope.launch {
            favoriteDao.delete(item)
            // Reloading after the delete returns the list as stored.
            val list = favoriteDao.getAll()
            withContext(Dispatchers.Main) {
                mutableFavorites.value = list
            }
        }
    }

    /** True when the word with this id is a favourite. */
    suspend fun isFavorite(id: Int): Boolean = favoriteDao.isFavorite(id)

    fun insert(item: ItemFav) {
        viewModelScope.launch {
            favoriteDao.insert(item)
            val list = favoriteDao.getAll()
            withContext(Dispatchers.Main) {
                mutableFavorites.value = list
            }
        }
    }
}
