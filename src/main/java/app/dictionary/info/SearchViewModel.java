/*
 * Exposes a paged stream of Dict rows that match the current search text, read through the app
 * database's DictSearchDao. The constructor needs DictApplication.appContext to be set. It opens
 * the database, seeds the query with "а" and builds a Pager of 20-item pages whose source factory
 * is the inner PagingSourceFactory. The pager calls that factory for each new source, and the
 * factory reads searchQuery at that moment, so a changed query takes effect on the next source.
 */
package app.dictionary.info;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import app.model.Dict;

import app.phrases.DictSearchDao;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tj.yoqub.ruuzdict.DictApplication;
import tj.yoqub.ruuzdict.db.AppDatabase;

import kotlinx.coroutines.flow.Flow;

public final class SearchViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableLiveData<String> refreshRequests;
    public final DictSearchDao dao;
    public final Flow<PagingData<Dict>> pagedWords;
    public String searchQuery;

    public SearchViewModel(Application application) {
        super(application);
        Context appContext = DictApplication.appContext;
        if (appContext != null) {
            AppDatabase database = AppDatabase.getInstance(appContext);
            this.dao = database.getDictDao();
            this.searchQuery = "а";
            PagingConfig config = new PagingConfig(20);
            PagingSourceFactory source = new PagingSourceFactory();
            this.pagedWords = new Pager<Integer, Dict>(config, null, source).getFlow();
            this.refreshRequests = new MutableLiveData<>();
        } else {
            // A null appContext ends construction with an exception, so no view model is created.
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
    }

    public final class PagingSourceFactory extends Lambda implements Function0 {
        public PagingSourceFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            DictSearchDao dao = SearchViewModel.this.dao;
            // Two patterns go to search, both built from the current query: for query "ма" they
            // are "%ма%" and "ма%".
            return dao.search("%" + SearchViewModel.this.searchQuery + '%', SearchViewModel.this.searchQuery + '%');
        }
    }
}
