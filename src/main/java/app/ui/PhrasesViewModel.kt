package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.ItemCatsPhrases
import app.phrases.PhraseDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tj.yoqub.ruuzdict.db.AppDatabase

class PhrasesViewModel(app: Application) : AndroidViewModel(app) {
    private val _phrasesData = MutableLiveData<List<ItemCatsPhrases>>()
    val phrasesData: LiveData<List<ItemCatsPhrases>> = _phrasesData
    /**
     * Throws NullPointerException while the view model is built if phrasesDao is null.
     */
    private val phraseDao: PhraseDao = AppDatabase.getInstance(app).phrasesDao!!


    init {
        // The launch is cancelled when the view model is cleared, so the data is then never
        // posted.
        viewModelScope.launch {
            val data = phraseDao.getCategories()
            // Update the value of _phrasesData on the main thread
            withContext(Dispatchers.Main) {
                // LiveData.setValue must run on the main thread, hence the withContext.
                _phrasesData.value = data
            }
        }
    }


}
