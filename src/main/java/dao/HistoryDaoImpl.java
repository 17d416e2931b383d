/*
 * Implements HistoryDao on Room. An insertion adapter and a shared DELETE statement are built once
 * in the constructor, and getAll builds its query per call. All three go through
 * CoroutinesRoom.execute: the writes pass true and wrap their work in a transaction, and the read
 * passes false. The newest-first order comes only from getAll sorting on the date that each insert
 * writes.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ItemHistory;
import app.phrases.HistoryDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<ItemHistory> insertionAdapter;

    /**
     * Compiled once and reused. deleteAll must acquire it before use and release it afterwards so
     * the next call can take it again.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // Looking a word up again replaces its row, so it moves up with the new date.
        insertionAdapter = new EntityInsertionAdapter<ItemHistory>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `history` (`word`,`definition`,`_id`,`date`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ItemHistory entity) {
                statement.bindString(1, entity.word);
                statement.bindString(2, entity.definition);
                statement.bindLong(3, entity.id);
                // date is bound as a long; a larger value sorts earlier in getAll.
                statement.bindLong(4, entity.date);
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM history";
            }
        };
    }

    @Override
    public Object insert(final ItemHistory item, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // Runs inside the transaction, so a failed insert leaves the table unchanged once
                // endTransaction rolls back.
                insertionAdapter.insert(item);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // Acquired outside the transaction and released in the outer finally, so it is handed
            // back even when beginTransaction or the delete throws.
            final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
            try {
                database.beginTransaction();
                try {
                    // The count of removed rows is not returned. An empty table just deletes 0
                    // rows.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteAllStatement.release(_stmt);
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<ItemHistory>> continuation) {
        // desc puts the largest date first; rows with equal dates have no set order.
        final String sql = "select * from history order by date desc";
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(sql, 0);
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                () -> {
                    final Cursor _stmt = database.query(sqlQuery);
                    try {
                        final int _columnIndexOfWord = CursorUtil.getColumnIndexOrThrow(_stmt, "word");
                        final int _columnIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_stmt, "definition");
                        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "_id");
                        // getColumnIndexOrThrow makes a missing column fail here rather than as a
                        // wrong value later.
                        final int _columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(_stmt, "date");
                        final List<ItemHistory> _result = new ArrayList<ItemHistory>(_stmt.getCount());
                        while (_stmt.moveToNext()) {
                            final String _tmpWord = _stmt.getString(_columnIndexOfWord);
                            final String _tmpDefinition = _stmt.getString(_columnIndexOfDefinition);
                            final int _tmpId = _stmt.getInt(_columnIndexOfId);
                            final long _tmpDate = _stmt.getLong(_columnIndexOfDate);
                            // ItemHistory takes id and date before word and definition, unlike the
                            // order in which the columns are read above.
                            _result.add(new ItemHistory(_tmpId, _tmpDate, _tmpWord, _tmpDefinition));
                        }
                        return _result;
                    } finally {
                        // The cursor and query are freed even when a column lookup or read throws.
                        _stmt.close();
                        sqlQuery.release();
                    }
                }, continuation);
    }
}
