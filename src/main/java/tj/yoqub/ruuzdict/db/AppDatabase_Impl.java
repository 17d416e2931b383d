/*
 * Room implementation of AppDatabase at schema version 1, with five tables: from_rus, favorites,
 * history, cats_phrases and phrases. createOpenHelper wires a RoomOpenHelper delegate whose
 * callbacks create, drop, open and validate those tables, then hands it to the configured SQLite
 * helper factory. When a file is opened, its stored identity hash and the table-by-table checks in
 * onValidateSchema decide whether it is accepted. The four DAO getters each create their
 * implementation lazily and share it through a volatile field, and clearAllTables empties every
 * table in one transaction.
 */
package tj.yoqub.ruuzdict.db;

import android.content.Context;

import dao.DictDao;
import dao.DictDaoImpl;
import app.phrases.FavoriteDao;
import dao.FavoriteDaoImpl;
import app.phrases.HistoryDao;
import dao.HistoryDaoImpl;
import app.phrases.PhraseDao;
import app.phrases.PhraseDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its getter first runs, and is then filled once under the
     * lock on this object.
     */
    public volatile DictDaoImpl dictDao;

    public volatile FavoriteDaoImpl favoritesDao;

    public volatile HistoryDaoImpl historyDao;

    public volatile PhraseDaoImpl phrasesDao;

    @Override
    protected final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 1 is the schema version that RoomOpenHelper compares with the version stored in the
        // file. The two strings after the delegate are the identity hash and the legacy hash, and
        // a stored hash equal to either one lets the open continue.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // from_rus is the only table whose word and definition may be null, and its key is
                // named rowid rather than _id. onValidateSchema repeats exactly these choices.
                db.execSQL("CREATE TABLE IF NOT EXISTS `from_rus` (`word` TEXT, `definition` TEXT, `rowid` INTEGER NOT NULL, PRIMARY KEY(`rowid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`word` TEXT NOT NULL, `definition` TEXT NOT NULL, `_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`word` TEXT NOT NULL, `definition` TEXT NOT NULL, `_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `cats_phrases` (`cat_ru` TEXT NOT NULL, `cat_uz` TEXT NOT NULL, `img` TEXT, `cat_id` INTEGER NOT NULL, `_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `phrases` (`ru` TEXT NOT NULL, `uz` TEXT NOT NULL, `is_fav` TEXT, `cat_id` INTEGER NOT NULL, `_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                // The fixed row id 42 holds the identity hash that RoomOpenHelper reads back on
                // later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first string passed at the end of this
                // RoomOpenHelper constructor. Any change to a table's columns means changing the CREATE
                // text, the checks in onValidateSchema and both hashes together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8909a299087892736475d051e4430dd')");
            }

            @Override
            public final void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Only the five entity tables are dropped, and room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `from_rus`");
                db.execSQL("DROP TABLE IF EXISTS `favorites`");
                db.execSQL("DROP TABLE IF EXISTS `history`");
                db.execSQL("DROP TABLE IF EXISTS `cats_phrases`");
                db.execSQL("DROP TABLE IF EXISTS `phrases`");
                // mCallbacks is null when no callbacks were registered, so each loop guards it.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Only forwards to callbacks, because the tables themselves are made by
                // createAllTables.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The handle is stored in mDatabase before internalInitInvalidationTracker(db) runs and
                // before any callback's onOpen(db) is called.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Nothing runs after a migration.
            @Override
            public final void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Clears Room's FTS sync triggers from the file before any migration steps run.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFromRus = new HashMap<>(3);
                // Each entry mirrors the CREATE TABLE text. The 1 after the boolean appears only on the
                // primary-key column, and the boolean is true exactly for NOT NULL columns. For
                // example, rowid gives (true, 1), while word and definition give (false, 0)
                // because they may be null.
                _columnsFromRus.put("word", new androidx.room.util.TableInfo.Column("word", "TEXT", false, 0, null, 1));
                _columnsFromRus.put("definition", new androidx.room.util.TableInfo.Column("definition", "TEXT", false, 0, null, 1));
                _columnsFromRus.put("rowid", new androidx.room.util.TableInfo.Column("rowid", "INTEGER", true, 1, null, 1));
                // Empty sets mean the expected table has no foreign keys and no indices.
                final HashSet _foreignKeysFromRus = new HashSet<>(0);
                final HashSet _indicesFromRus = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoFromRus = new androidx.room.util.TableInfo("from_rus", _columnsFromRus, _foreignKeysFromRus, _indicesFromRus);
                // Reads the actual structure of from_rus from the opened file, to be compared with
                // the expected description built above.
                final androidx.room.util.TableInfo _existingFromRus = androidx.room.util.TableInfo.read(db, "from_rus");
                if (!_infoFromRus.equals(_existingFromRus)) {
                    // The message names the table, its entity class and both descriptions, so a
                    // mismatch can be traced from this text alone.
                    return new RoomOpenHelper.ValidationResult(false, "from_rus(tj.yoqub.ruuzdict.db.entities.Dict).\n"
                            + " Expected:\n" + _infoFromRus + "\n"
                            + " Found:\n" + _existingFromRus);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavorites = new HashMap<>(3);
                // Unlike from_rus, word and definition here are NOT NULL (true), matching the
                // CREATE text for favorites.
                _columnsFavorites.put("word", new androidx.room.util.TableInfo.Column("word", "TEXT", true, 0, null, 1));
                _columnsFavorites.put("definition", new androidx.room.util.TableInfo.Column("definition", "TEXT", true, 0, null, 1));
                _columnsFavorites.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysFavorites = new HashSet<>(0);
                final HashSet _indicesFavorites = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoFavorites = new androidx.room.util.TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final androidx.room.util.TableInfo _existingFavorites = androidx.room.util.TableInfo.read(db, "favorites");
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(tj.yoqub.ruuzdict.db.entities.ItemFav).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsHistory = new HashMap<>(4);
                _columnsHistory.put("word", new androidx.room.util.TableInfo.Column("word", "TEXT", true, 0, null, 1));
                _columnsHistory.put("definition", new androidx.room.util.TableInfo.Column("definition", "TEXT", true, 0, null, 1));
                _columnsHistory.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                // date is the one column history has beyond favorites, and it is a NOT NULL
                // INTEGER.
                _columnsHistory.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysHistory = new HashSet<>(0);
                final HashSet _indicesHistory = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoHistory = new androidx.room.util.TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                final androidx.room.util.TableInfo _existingHistory = androidx.room.util.TableInfo.read(db, "history");
                if (!_infoHistory.equals(_existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "history(tj.yoqub.ruuzdict.db.entities.ItemHistory).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCatsPhrases = new HashMap<>(5);
                _columnsCatsPhrases.put("cat_ru", new androidx.room.util.TableInfo.Column("cat_ru", "TEXT", true, 0, null, 1));
                _columnsCatsPhrases.put("cat_uz", new androidx.room.util.TableInfo.Column("cat_uz", "TEXT", true, 0, null, 1));
                // img is the only nullable column in cats_phrases, so it alone gets false.
                _columnsCatsPhrases.put("img", new androidx.room.util.TableInfo.Column("img", "TEXT", false, 0, null, 1));
                _columnsCatsPhrases.put("cat_id", new androidx.room.util.TableInfo.Column("cat_id", "INTEGER", true, 0, null, 1));
                _columnsCatsPhrases.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysCatsPhrases = new HashSet<>(0);
                final HashSet _indicesCatsPhrases = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoCatsPhrases = new androidx.room.util.TableInfo("cats_phrases", _columnsCatsPhrases, _foreignKeysCatsPhrases, _indicesCatsPhrases);
                final androidx.room.util.TableInfo _existingCatsPhrases = androidx.room.util.TableInfo.read(db, "cats_phrases");
                if (!_infoCatsPhrases.equals(_existingCatsPhrases)) {
                    return new RoomOpenHelper.ValidationResult(false, "cats_phrases(tj.yoqub.ruuzdict.db.entities.ItemCatsPhrases).\n"
                            + " Expected:\n" + _infoCatsPhrases + "\n"
                            + " Found:\n" + _existingCatsPhrases);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPhrases = new HashMap<>(5);
                _columnsPhrases.put("ru", new androidx.room.util.TableInfo.Column("ru", "TEXT", true, 0, null, 1));
                _columnsPhrases.put("uz", new androidx.room.util.TableInfo.Column("uz", "TEXT", true, 0, null, 1));
                // is_fav is a nullable TEXT column, as in createAllTables, not an INTEGER flag.
                _columnsPhrases.put("is_fav", new androidx.room.util.TableInfo.Column("is_fav", "TEXT", false, 0, null, 1));
                _columnsPhrases.put("cat_id", new androidx.room.util.TableInfo.Column("cat_id", "INTEGER", true, 0, null, 1));
                _columnsPhrases.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysPhrases = new HashSet<>(0);
                final HashSet _indicesPhrases = new HashSet<>(0);
                final androidx.room.util.TableInfo _infoPhrases = new androidx.room.util.TableInfo("phrases", _columnsPhrases, _foreignKeysPhrases, _indicesPhrases);
                final androidx.room.util.TableInfo _existingPhrases = androidx.room.util.TableInfo.read(db, "phrases");
                if (!_infoPhrases.equals(_existingPhrases)) {
                    return new RoomOpenHelper.ValidationResult(false, "phrases(tj.yoqub.ruuzdict.db.entities.ItemPhrases).\n"
                            + " Expected:\n" + _infoPhrases + "\n"
                            + " Found:\n" + _existingPhrases);
                }
                // Reached only after all five tables have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d8909a299087892736475d051e4430dd", "a26eff673bec41ddc3267c5b5a876493");
        final Context _context = config.context;
        final String _name = config.name;
        // Only the context is required here, and _name is passed on even when it is null.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
        // The factory from the configuration builds the helper, and the file is opened later, when
        // a readable or writable database is first requested.
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views. A new table must be added to this list as well as
        // to createAllTables, dropAllTables and onValidateSchema.
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);
        // Changes to these five tables are what the tracker reports to observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "from_rus","favorites","history","cats_phrases","phrases");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DictDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(PhraseDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        // Empty, because no auto-migration specs are declared.
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<androidx.room.migration.Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns no migrations, since the schema is still at version 1.
        return Arrays.<androidx.room.migration.Migration>asList();
    }

    @Override
    public final void clearAllTables() {
        // Refuses to run on the main thread, because it runs several deletes, a checkpoint and a
        // VACUUM.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction, so either every table is emptied or none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `from_rus`");
            _db.execSQL("DELETE FROM `favorites`");
            _db.execSQL("DELETE FROM `history`");
            _db.execSQL("DELETE FROM `cats_phrases`");
            _db.execSQL("DELETE FROM `phrases`");
            super.setTransactionSuccessful();
        } finally {
            // Ending in finally rolls back a failed delete and always closes the transaction
            // before the cleanup steps.
            super.endTransaction();
            // The checkpoint writes pending WAL pages into the main file first. VACUUM cannot run
            // inside a transaction, so it is skipped while an outer one is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The unlocked read serves the common case, and the second null check under the lock stops two
     * threads from each creating a DictDaoImpl. Because the field is volatile, the finished object
     * is visible to later unlocked reads.
     */
    @Override
    public final DictDao getDictDao() {
        if (dictDao != null) {
            return dictDao;
        } else {
            synchronized(this) {
                if(dictDao == null) {
                    dictDao = new DictDaoImpl(this);
                }
                return dictDao;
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
