package tj.yoqub.ruuzdict.db;

import android.content.Context;

import dao.CatsPhrasesDao;
import dao.CatsPhrasesDaoImpl;
import app.phrases.FavoriteDao;
import dao.FavoriteDaoImpl;
import app.phrases.HistoryDao;
import dao.HistoryDaoImpl;
import app.phrases.PhraseDao;
import app.phrases.PhraseDaoImpl;

import app.database.b0_2;
import app.database.h0_2;
import app.database.l_2;
import app.database.r_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database. It creates the tables, checks the stored schema against the expected one on
 * open, and creates each DAO lazily.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The DAO fields are volatile so that the unlocked null check in each getter sees a fully
     * built object.
     */
    public volatile CatsPhrasesDaoImpl catsPhrasesDao;

    public volatile FavoriteDaoImpl favoritesDao;

    public volatile HistoryDaoImpl historyDao;

    public volatile PhraseDaoImpl phrasesDao;

    @Override
    public final k1.c_2 e(final l_2 config) {
        final h0_2 _openHelper = new h0_2(config, new h0_2.a_2(1) {
            @Override
            public final void a(final l1.a_2 db) {
                // IF NOT EXISTS makes a repeated run leave existing tables and their rows
                // untouched.
                app.compat.D("CREATE TABLE IF NOT EXISTS `from_rus` (`word` TEXT, `definition` TEXT, `rowid` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                app.compat.D("CREATE TABLE IF NOT EXISTS `favorites` (`word` TEXT NOT NULL, `definition` TEXT NOT NULL, `_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                app.compat.D("CREATE TABLE IF NOT EXISTS `history` (`word` TEXT NOT NULL, `definition` TEXT NOT NULL, `_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                app.compat.D("CREATE TABLE IF NOT EXISTS `cats_phrases` (`cat_ru` TEXT NOT NULL, `cat_uz` TEXT NOT NULL, `img` TEXT, `cat_id` INTEGER NOT NULL, `_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                app.compat.D("CREATE TABLE IF NOT EXISTS `phrases` (`ru` TEXT NOT NULL, `uz` TEXT NOT NULL, `is_fav` TEXT, `cat_id` INTEGER NOT NULL, `_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                app.compat.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first string passed at the end of this h0_2
                // constructor. Any change to a table's columns means changing the CREATE text, the
                // checks in g and both hashes together.
                app.compat.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8909a299087892736475d051e4430dd')");
            }

            @Override
            public final void b(final l1.a_2 db) {
                // Only the five data tables are dropped. room_master_table is kept.
                app.compat.D("DROP TABLE IF EXISTS `from_rus`");
                app.compat.D("DROP TABLE IF EXISTS `favorites`");
                app.compat.D("DROP TABLE IF EXISTS `history`");
                app.compat.D("DROP TABLE IF EXISTS `cats_phrases`");
                app.compat.D("DROP TABLE IF EXISTS `phrases`");
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(final l1.a_2 db) {
                // The handle is stored in a before k(db) runs and before any listener's a(db) is
                // called.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.k(db);
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(final l1.a_2 db) {
                i1.c_2.a(db);
            }

            @Override
            public final h0_2.b_2 g(final l1.a_2 db) {
                final HashMap<String, i1.e_2.a_2> _columnsFromRus = new HashMap<>(3);
                // Each entry mirrors the CREATE TABLE text. The leading 1 appears only on the
                // primary-key column, and the boolean is true exactly for NOT NULL columns. For
                // example, rowid gives (1, true), while word and definition give (0, false)
                // because they may be null.
                _columnsFromRus.put("word", new i1.e_2.a_2(0, "word", "TEXT", null, false, 1));
                _columnsFromRus.put("definition", new i1.e_2.a_2(0, "definition", "TEXT", null, false, 1));
                _columnsFromRus.put("rowid", new i1.e_2.a_2(1, "rowid", "INTEGER", null, true, 1));
                final HashSet _foreignKeysFromRus = new HashSet<>(0);
                final HashSet _indicesFromRus = new HashSet<>(0);
                final i1.e_2 _infoFromRus = new i1.e_2("from_rus", _columnsFromRus, _foreignKeysFromRus, _indicesFromRus);
                // This reads the table as it exists in the file, which may come from an older
                // build.
                final i1.e_2 _existingFromRus = i1.e_2.a(db, "from_rus");
                // The first table that differs ends the check with an expected/found message, and
                // tables after it are not compared. Because no table has foreign keys or indices,
                // only the columns can differ.
                if (!_infoFromRus.equals(_existingFromRus)) {
                    return new h0_2.b_2(false, "from_rus(tj.yoqub.ruuzdict.db.entities.Dict).\n"
                            + " Expected:\n" + _infoFromRus + "\n"
                            + " Found:\n" + _existingFromRus);
                }
                final HashMap<String, i1.e_2.a_2> _columnsFavorites = new HashMap<>(3);
                _columnsFavorites.put("word", new i1.e_2.a_2(0, "word", "TEXT", null, true, 1));
                _columnsFavorites.put("definition", new i1.e_2.a_2(0, "definition", "TEXT", null, true, 1));
                _columnsFavorites.put("_id", new i1.e_2.a_2(1, "_id", "INTEGER", null, true, 1));
                final HashSet _foreignKeysFavorites = new HashSet<>(0);
                final HashSet _indicesFavorites = new HashSet<>(0);
                final i1.e_2 _infoFavorites = new i1.e_2("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final i1.e_2 _existingFavorites = i1.e_2.a(db, "favorites");
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new h0_2.b_2(false, "favorites(tj.yoqub.ruuzdict.db.entities.ItemFav).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                final HashMap<String, i1.e_2.a_2> _columnsHistory = new HashMap<>(4);
                _columnsHistory.put("word", new i1.e_2.a_2(0, "word", "TEXT", null, true, 1));
                _columnsHistory.put("definition", new i1.e_2.a_2(0, "definition", "TEXT", null, true, 1));
                _columnsHistory.put("_id", new i1.e_2.a_2(1, "_id", "INTEGER", null, true, 1));
                _columnsHistory.put("date", new i1.e_2.a_2(0, "date", "INTEGER", null, true, 1));
                final HashSet _foreignKeysHistory = new HashSet<>(0);
                final HashSet _indicesHistory = new HashSet<>(0);
                final i1.e_2 _infoHistory = new i1.e_2("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                final i1.e_2 _existingHistory = i1.e_2.a(db, "history");
                if (!_infoHistory.equals(_existingHistory)) {
                    return new h0_2.b_2(false, "history(tj.yoqub.ruuzdict.db.entities.ItemHistory).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory);
                }
                final HashMap<String, i1.e_2.a_2> _columnsCatsPhrases = new HashMap<>(5);
                _columnsCatsPhrases.put("cat_ru", new i1.e_2.a_2(0, "cat_ru", "TEXT", null, true, 1));
                _columnsCatsPhrases.put("cat_uz", new i1.e_2.a_2(0, "cat_uz", "TEXT", null, true, 1));
                _columnsCatsPhrases.put("img", new i1.e_2.a_2(0, "img", "TEXT", null, false, 1));
                _columnsCatsPhrases.put("cat_id", new i1.e_2.a_2(0, "cat_id", "INTEGER", null, true, 1));
                _columnsCatsPhrases.put("_id", new i1.e_2.a_2(1, "_id", "INTEGER", null, true, 1));
                final HashSet _foreignKeysCatsPhrases = new HashSet<>(0);
                final HashSet _indicesCatsPhrases = new HashSet<>(0);
                final i1.e_2 _infoCatsPhrases = new i1.e_2("cats_phrases", _columnsCatsPhrases, _foreignKeysCatsPhrases, _indicesCatsPhrases);
                final i1.e_2 _existingCatsPhrases = i1.e_2.a(db, "cats_phrases");
                if (!_infoCatsPhrases.equals(_existingCatsPhrases)) {
                    return new h0_2.b_2(false, "cats_phrases(tj.yoqub.ruuzdict.db.entities.ItemCatsPhrases).\n"
                            + " Expected:\n" + _infoCatsPhrases + "\n"
                            + " Found:\n" + _existingCatsPhrases);
                }
                final HashMap<String, i1.e_2.a_2> _columnsPhrases = new HashMap<>(5);
                _columnsPhrases.put("ru", new i1.e_2.a_2(0, "ru", "TEXT", null, true, 1));
                _columnsPhrases.put("uz", new i1.e_2.a_2(0, "uz", "TEXT", null, true, 1));
                _columnsPhrases.put("is_fav", new i1.e_2.a_2(0, "is_fav", "TEXT", null, false, 1));
                _columnsPhrases.put("cat_id", new i1.e_2.a_2(0, "cat_id", "INTEGER", null, true, 1));
                _columnsPhrases.put("_id", new i1.e_2.a_2(1, "_id", "INTEGER", null, true, 1));
                final HashSet _foreignKeysPhrases = new HashSet<>(0);
                final HashSet _indicesPhrases = new HashSet<>(0);
                final i1.e_2 _infoPhrases = new i1.e_2("phrases", _columnsPhrases, _foreignKeysPhrases, _indicesPhrases);
                final i1.e_2 _existingPhrases = i1.e_2.a(db, "phrases");
                if (!_infoPhrases.equals(_existingPhrases)) {
                    return new h0_2.b_2(false, "phrases(tj.yoqub.ruuzdict.db.entities.ItemPhrases).\n"
                            + " Expected:\n" + _infoPhrases + "\n"
                            + " Found:\n" + _existingPhrases);
                }
                // Reached only when all five tables match.
                return new h0_2.b_2(true, null);
            }
        }, "d8909a299087892736475d051e4430dd", "a26eff673bec41ddc3267c5b5a876493");
        final Context _context = config.b;
        final String _name = config.c;
        // A null context fails here, after the open helper has been built but before any SQLite
        // configuration is made.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final k1.c_2.b_2 _sqliteConfig = new k1.c_2.b_2(_context, _name, _openHelper, false);
        final k1.c_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final r_2 d() {
        // There are no shadow tables or views. A new table must be added to this list as well as
        // to a, b and g.
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);
        return new r_2(this, _shadowTablesMap, _viewTables, "from_rus","favorites","history","cats_phrases","phrases");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CatsPhrasesDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(PhraseDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends g1.a_2>> g() {
        final HashSet<Class<? extends g1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends g1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<g1.b_2> f() {
        // Returns an empty list, so no migration from another schema version is supplied.
        return Arrays.<g1.b_2>asList();
    }

    /**
     * Double-checked lazy creation. The second null check inside the lock ensures that two threads
     * racing here create only one DAO. The same pattern is used in the three getters below.
     */
    @Override
    public final CatsPhrasesDao getCatsPhrasesDao() {
        if (catsPhrasesDao != null) {
            return catsPhrasesDao;
        } else {
            synchronized(this) {
                if(catsPhrasesDao == null) {
                    catsPhrasesDao = new CatsPhrasesDaoImpl(this);
                }
                return catsPhrasesDao;
            }
        }
    }

    @Override
    public final FavoriteDao getFavoritesDao() {
        if (favoritesDao != null) {
            return favoritesDao;
        } else {
            synchronized(this) {
                if(favoritesDao == null) {
                    favoritesDao = new FavoriteDaoImpl(this);
                }
                return favoritesDao;
            }
        }
    }

    @Override
    public final HistoryDao getHistoryDao() {
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new HistoryDaoImpl(this);
                }
                return historyDao;
            }
        }
    }

    @Override
    public final PhraseDao getPhrasesDao() {
        if (phrasesDao != null) {
            return phrasesDao;
        } else {
            synchronized(this) {
                if(phrasesDao == null) {
                    phrasesDao = new PhraseDaoImpl(this);
                }
                return phrasesDao;
            }
        }
    }
}
