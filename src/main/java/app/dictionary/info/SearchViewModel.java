package app.dictionary.info;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.b0_2;

import app.functions.Function0;

import app.model.Dict;

import app.phrases.PhrasesDao;

import d1.d2_2;
import d1.g1_2;
import d1.h1_2;
import d1.i1_2;
import d1.j1_2;
import d1.l0_2;

import app.util.l_2;
import app.util.m;

import tj.yoqub.ruuzdict.DictApplication;
import tj.yoqub.ruuzdict.db.AppDatabase;

import ub.c_2;

public final class SearchViewModel extends androidx.lifecycle.b_2 {
    public final b0_2<String> statusText;
    public final PhrasesDao dao;
    public final c_2<j1_2<Dict>> pagedWords;
    public String searchQuery;

    public SearchViewModel(Application application) {
        super(application);
        l_2.f(application, "app");
        AppDatabase.InstanceHolder instanceHolder = AppDatabase.holder;
        Context appContext = DictApplication.appContext;
        if (appContext != null) {
            AppDatabase database = instanceHolder.getInstance(appContext);
            this.dao = database.getCatsPhrasesDao();
            // The starting query is a single letter, so the first list shows words matching it.
            this.searchQuery = "а";
            i1_2 config = new i1_2();
            PagedWordsSource source = new PagedWordsSource();
            this.pagedWords = new l0_2((Object) source instanceof d2_2 ? new g1_2(source) : new h1_2(source, null), null, config).f;
            this.statusText = new b0_2<>();
        } else {
            // Without appContext, construction ends in an exception and no fields are set.
            l_2.l("appContext");
            throw null;
        }
    }

    public final class PagedWordsSource extends m implements Function0 {
        public PagedWordsSource() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PhrasesDao dao = SearchViewModel.this.dao;
            l_2.c(dao);
            // Sends the query as a contains pattern and as a prefix pattern. For example, "ко"
            // gives "%ко%" and "ко%".
            return dao.search("%" + SearchViewModel.this.searchQuery + '%', SearchViewModel.this.searchQuery + '%');
        }
    }
}
