/*
 * Holds one process-wide Room database, built lazily by Companion.getInstance and cached in the
 * public static instance, while the four abstract getters expose its DAOs. The first call builds a
 * database named "rrrr.db", pre-populated from the asset "12.db", and later calls return the
 * cached object whatever context they pass.
 */
package tj.yoqub.ruuzdict.db;

import android.content.Context;

import dao.DictDao;
import app.phrases.FavoriteDao;
import app.phrases.HistoryDao;
import app.phrases.PhraseDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;
    public static final AppDatabase.Companion Companion = new AppDatabase.Companion();

    public abstract DictDao getDictDao();

    public abstract FavoriteDao getFavoritesDao();

    public abstract HistoryDao getHistoryDao();

    public abstract PhraseDao getPhrasesDao();

    /** Companion.getInstance as Kotlin callers name it (AppDatabase.getInstance(context)). */
    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        public final AppDatabase getInstance(Context context) {
            // Locking on the Companion makes check-and-build atomic, so concurrent first calls
            // create a single database.
            synchronized (this) {
                AppDatabase database = AppDatabase.instance;
                if (database != null) {
                    return database;
                }
                // The application context is used so the cached database does not keep a
                // shorter-lived context alive.
                Context applicationContext = context.getApplicationContext();
                RoomDatabase.Builder<AppDatabase> builder = new RoomDatabase.Builder<>(applicationContext, AppDatabase.class, "rrrr.db");
                builder.createFromAsset("12.db");
                database = AppDatabase.instance = builder.build();
                return database;
            }
        }
    }
}
