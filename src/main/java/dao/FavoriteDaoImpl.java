/*
 * Implements FavoriteDao on Room. Two statement adapters built in the constructor serve insert and
 * delete, and the two reads build their queries per call. Every method goes through
 * CoroutinesRoom.execute, which runs the block off the calling thread and resumes the continuation
 * with its result. Writes pass true and also open their own transaction, while reads pass false.
 * Each read closes its cursor and releases its RoomSQLiteQuery in a finally block.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ItemFav;
import app.phrases.FavoriteDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FavoriteDaoImpl implements FavoriteDao {
    public final RoomDatabase database;

    /**
     * Created once and reused for every insert; bind fills its three slots from each item.
     */
    public final EntityInsertionAdapter<ItemFav> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<ItemFav> deletionAdapter;

    public FavoriteDaoImpl(RoomDatabase database) {
        this.database = database;
        // A word starred again replaces its row instead of failing on the _id key.
        insertionAdapter = new EntityInsertionAdapter<ItemFav>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `favorites` (`word`,`definition`,`_id`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ItemFav entity) {
                statement.bindString(1, entity.word);
                statement.bindString(2, entity.definition);
                statement.bindLong(3, entity.id);
            }
        };
        // Only _id is bound, so a delete matches by word id alone, and the item's word and
        // definition play no part.
        deletionAdapter = new EntityDeletionOrUpdateAdapter<ItemFav>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `favorites` WHERE `_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ItemFav entity) {
                statement.bindLong(1, entity.id);
            }
        };
    }

    @Override
    public Object insert(final ItemFav item, Continuation<? super Unit> continuation) {
        // true marks the block as a write. The caller suspends until the block returns or throws.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertionAdapter.insert(item);
                // This must run before endTransaction for the insert to commit. If insert throws,
                // endTransaction runs without it and the change rolls back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object delete(final ItemFav item, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // handle binds the id and runs the DELETE. An id with no row deletes nothing and
                // is not an error.
                deletionAdapter.handle(item);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<ItemFav>> continuation) {
        // There is no ORDER BY, so rows come in whatever order SQLite returns them.
        final String sql = "select * from favorites";
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(sql, 0);
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                () -> {
                    final Cursor _stmt = database.query(sqlQuery);
                    try {
                        final int _columnIndexOfWord = CursorUtil.getColumnIndexOrThrow(_stmt, "word");
                        final int _columnIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_stmt, "definition");
                        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "_id");
                        // getCount sizes the list to the whole table, since this query has no
                        // limit.
                        final List<ItemFav> _result = new ArrayList<ItemFav>(_stmt.getCount());
                        while (_stmt.moveToNext()) {
                            final String _tmpWord = _stmt.getString(_columnIndexOfWord);
                            final String _tmpDefinition = _stmt.getString(_columnIndexOfDefinition);
                            final int _tmpId = _stmt.getInt(_columnIndexOfId);
                            _result.add(new ItemFav(_tmpWord, _tmpDefinition, _tmpId));
                        }
                        return _result;
                    } finally {
                        // Closing the cursor and releasing the query happen even when mapping
                        // throws. The released query must not be reused afterwards.
                        _stmt.close();
                        sqlQuery.release();
                    }
                }, continuation);
    }

    @Override
    public Object isFavorite(final int id, Continuation<? super Boolean> continuation) {
        // exists yields a single row holding 1 or 0. For example, a stored id 42 gives 1, so the
        // method returns true.
        final String sql = "select exists(select 1 from favorites where _id = ?)";
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(sql, 1);
        sqlQuery.bindLong(1, id);
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                () -> {
                    final Cursor _stmt = database.query(sqlQuery);
                    try {
                        // moveToFirst guards an empty cursor, which would then read as false
                        // rather than throwing.
                        return _stmt.moveToFirst() && _stmt.getInt(0) != 0;
                    } finally {
                        _stmt.close();
                        sqlQuery.release();
                    }
                }, continuation);
    }
}
