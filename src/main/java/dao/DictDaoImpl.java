/*
 * Builds the paged dictionary search. One bound statement is acquired per search call and handed
 * to a LimitOffsetPagingSource, which wraps it for every page load and maps each page's cursor
 * into Dict objects through convertRows.
 */
package dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.model.Dict;
import app.paging.LimitOffsetPagingSource;

import java.util.ArrayList;
import java.util.List;

public final class DictDaoImpl implements DictDao {
    public final RoomDatabase database;

    public DictDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    // Words containing the pattern, the prefix matches first, each group in word order. The source
    // pages the query and is invalidated when from_rus changes.
    @Override
    public PagingSource<Integer, Dict> search(final String contains, final String prefix) {
        // The first parameter filters and the second only sorts. Rows matching the second get 0
        // and come first, and ties fall back to word. For example, with "%ко%" and "ко%", "кот"
        // sorts before "окно".
        final String sql = "select * from from_rus where word like ? order by case when word like ? then 0 else 1 end, word";
        // Two slots, one for each ? in the SQL.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(sql, 2);
        sqlQuery.bindString(1, contains);
        sqlQuery.bindString(2, prefix);
        // from_rus is the only table the source watches for invalidation.
        return new LimitOffsetPagingSource<Dict>(sqlQuery, database, "from_rus") {
            @Override
            protected List<Dict> convertRows(final Cursor cursor) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no
                // column by that name, so a schema change fails here at once.
                final int _columnIndexOfWord = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                final int _columnIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(cursor, "definition");
                final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                // The cursor holds at most one page, since the outer query adds LIMIT, so getCount
                // sizes the list exactly.
                final List<Dict> _result = new ArrayList<Dict>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final String _tmpWord;
                    // A NULL word or definition stays null in Dict, while the id is always read as
                    // an int.
                    if (cursor.isNull(_columnIndexOfWord)) {
                        _tmpWord = null;
                    } else {
                        _tmpWord = cursor.getString(_columnIndexOfWord);
                    }
                    final String _tmpDefinition;
                    if (cursor.isNull(_columnIndexOfDefinition)) {
                        _tmpDefinition = null;
                    } else {
                        _tmpDefinition = cursor.getString(_columnIndexOfDefinition);
                    }
                    final int _tmpId = cursor.getInt(_columnIndexOfId);
                    _result.add(new Dict(_tmpWord, _tmpDefinition, _tmpId));
                }
                return _result;
            }
        };
    }
}
