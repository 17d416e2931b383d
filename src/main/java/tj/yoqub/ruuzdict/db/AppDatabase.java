package tj.yoqub.ruuzdict.db;

import android.content.Context;

import dao.CatsPhrasesDao;
import app.phrases.FavoriteDao;
import app.phrases.HistoryDao;
import app.phrases.PhraseDao;

import app.database.b0_2;

/**
 * Abstract database with one DAO getter per table group. Callers obtain the shared instance
 * through Companion.getInstance.
 */
public abstract class AppDatabase extends b0_2 {
    public static AppDatabase instance;
    public static final AppDatabase.Companion Companion = new AppDatabase.Companion();

    public abstract CatsPhrasesDao getCatsPhrasesDao();

    public abstract FavoriteDao getFavoritesDao();

    public abstract HistoryDao getHistoryDao();

    public abstract PhraseDao getPhrasesDao();

    public static final class Companion {
        /**
         * Returns the cached instance when it exists. Otherwise it builds the database once, under
         * the Companion lock, from the application context so the instance never holds the
         * passed-in Context. The file name is "rrrr.db".
         */
        public final AppDatabase getInstance(Context context) {
            synchronized (this) {
                AppDatabase database = AppDatabase.instance;
                if (database != null) {
                    return database;
                }
                synchronized (this) {
                    Context applicationContext = context.getApplicationContext();
                    b0_2.a_2 builder = new b0_2.a_2<>(applicationContext, AppDatabase.class, "rrrr.db");
                    builder.m = "12.db";
                    database = AppDatabase.instance = (AppDatabase) builder.b();
                }
                return database;
            }
        }
    }
}
