/*
 * Reads phrase categories and phrases from SQLite into model objects and writes an edited phrase
 * back, each as a suspending call run through CoroutinesRoom.execute. Each read acquires a
 * RoomSQLiteQuery, runs it in a callable, looks up column indexes by name, turns every cursor row
 * into an ItemCatsPhrases or ItemPhrases, and then closes the cursor and releases the query. The
 * one write binds a phrase's fields into the UPDATE statement that PhraseUpdateAdapter builds and
 * runs it inside a transaction. The database given to the constructor is shared by every method
 * and by the adapter made from it.
 */
package app.phrases;

import android.database.Cursor;

import app.model.ItemCatsPhrases;
import app.model.ItemPhrases;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseDaoImpl implements PhraseDao {
    // The RoomDatabase that every query, statement and transaction here runs against; it is set
    // once in the constructor.
    public final RoomDatabase database;

    // Created once from the same database; only updatePhrase uses it, and each statement it
    // acquires is handed back through release.
    public final PhraseUpdateAdapter updateAdapter;

    public PhraseDaoImpl(RoomDatabase database) {
        this.database = database;
        updateAdapter = new PhraseUpdateAdapter(database);
    }

    // Runs one UPDATE for the given phrase. The outer try makes endTransaction run on every path,
    // while setTransactionSuccessful is reached only when binding and executeUpdateDelete finish
    // without throwing.
    @Override
    public Object updatePhrase(final ItemPhrases phrase,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The true argument is CoroutinesRoom's inTransaction flag, and the callable also opens
        // its own transaction, so the update commits only when setTransactionSuccessful is
        // reached.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // bind, run the UPDATE and release the statement inside the transaction
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateAdapter.acquire();
                try {
                    updateAdapter.bind(_stmt, phrase);
                    // The count of changed rows is ignored, so a phrase whose id matches no row
                    // changes nothing and raises no error.
                    _stmt.executeUpdateDelete();
                } finally {
                    // Released even when bind or executeUpdateDelete throws, and always before
                    // setTransactionSuccessful or endTransaction.
                    updateAdapter.release(_stmt);
                }
                // Skipped whenever binding or executeUpdateDelete throws; endTransaction below still runs.
                database.setTransactionSuccessful();
                // The update has no value to return, so the suspending call resumes with Unit.
                return kotlin.Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    // Reads every row of cats_phrases with no filter or ordering, so rows come back in whatever
    // order SQLite returns them.
    @Override
    public Object getCategories(kotlin.coroutines.Continuation<? super List<ItemCatsPhrases>> continuation) {
        final String sql = "Select * from cats_phrases";
        // The second argument is 0 because the SQL has no placeholders, so nothing is bound before
        // the query runs.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(sql, 0);
        // Passed to execute so that a cancelled coroutine can also cancel the running query.
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        // The false flag runs this read without a wrapping transaction.
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                () -> {
                    final Cursor _stmt = database.query(sqlQuery);
                    try {
                        // Each index is looked up by name once, before the loop, so the column
                        // order of SELECT * does not matter; a missing column throws before any
                        // row is read.
                        final int _columnIndexOfCatRu = CursorUtil.getColumnIndexOrThrow(_stmt,"cat_ru");
                        final int _columnIndexOfCatUz = CursorUtil.getColumnIndexOrThrow(_stmt,"cat_uz");
                        final int _columnIndexOfImg = CursorUtil.getColumnIndexOrThrow(_stmt,"img");
                        final int _columnIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_stmt,"cat_id");
                        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt,"_id");
                        // The row count is only the list's starting capacity; an empty table gives
                        // an empty list, never null.
                        final List<ItemCatsPhrases> _result = new ArrayList<ItemCatsPhrases>(_stmt.getCount());
                        while (_stmt.moveToNext()) {
                            final ItemCatsPhrases _item;
                            final String _tmpCatRu;
                            // A NULL text column stays null in the model instead of becoming a
                            // string.
                            if (_stmt.isNull(_columnIndexOfCatRu)) {
                                _tmpCatRu = null;
                            } else {
                                _tmpCatRu = _stmt.getString(_columnIndexOfCatRu);
                            }
                            final String _tmpCatUz;
                            if (_stmt.isNull(_columnIndexOfCatUz)) {
                                _tmpCatUz = null;
                            } else {
                                _tmpCatUz = _stmt.getString(_columnIndexOfCatUz);
                            }
                            final String _tmpImg;
                            if (_stmt.isNull(_columnIndexOfImg)) {
                                _tmpImg = null;
                            } else {
                                _tmpImg = _stmt.getString(_columnIndexOfImg);
                            }
                            final int _tmpCatId;
                            // The integer columns have no isNull check, so a NULL there is read
                            // through getInt like any other value.
                            _tmpCatId = _stmt.getInt(_columnIndexOfCatId);
                            final int _tmpId;
                            _tmpId = _stmt.getInt(_columnIndexOfId);
                            // Argument order is cat_ru, cat_uz, img, cat_id, _id, and it must stay
                            // aligned with the ItemCatsPhrases constructor.
                            _item = new ItemCatsPhrases(_tmpCatRu, _tmpCatUz, _tmpImg, _tmpCatId, _tmpId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // Closing the cursor and releasing the query both happen even if mapping a row
                        // throws.
                        _stmt.close();
                        // The query goes back to Room's pool here, so sqlQuery must not be used
                        // after this line.
                        sqlQuery.release();
                    }
                }, continuation);
    }

    @Override
    public Object getPhrasesByCatId(final int catId,
            kotlin.coroutines.Continuation<? super List<ItemPhrases>> continuation) {
        final String sql = "select * from phrases where cat_id = ?";
        // One placeholder, so the count is 1. Index 1 in bindLong refers to that first question mark.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(sql, 1);
                // Bound on the calling thread before execute, with the int widened to a long; for
                // example, catId 3 runs as cat_id = 3, and a category with no phrases gives an
                // empty list.
                sqlQuery.bindLong(1, catId);
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        // Like getCategories, this is a read run without a transaction and can be cancelled
        // through the signal.
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                () -> {
                    final Cursor _stmt = database.query(sqlQuery);
                    try {
                        final int _columnIndexOfRu = CursorUtil.getColumnIndexOrThrow(_stmt,"ru");
                        final int _columnIndexOfUz = CursorUtil.getColumnIndexOrThrow(_stmt,"uz");
                        // is_fav is stored as text, not as a boolean, so it is read with getString
                        // below.
                        final int _columnIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_stmt,"is_fav");
                        final int _columnIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_stmt,"cat_id");
                        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt,"_id");
                        final List<ItemPhrases> _result = new ArrayList<ItemPhrases>(_stmt.getCount());
                        while (_stmt.moveToNext()) {
                            final ItemPhrases _item;
                            final String _tmpRu;
                            if (_stmt.isNull(_columnIndexOfRu)) {
                                _tmpRu = null;
                            } else {
                                _tmpRu = _stmt.getString(_columnIndexOfRu);
                            }
                            final String _tmpUz;
                            if (_stmt.isNull(_columnIndexOfUz)) {
                                _tmpUz = null;
                            } else {
                                _tmpUz = _stmt.getString(_columnIndexOfUz);
                            }
                            final String _tmpIsFav;
                            if (_stmt.isNull(_columnIndexOfIsFav)) {
                                _tmpIsFav = null;
                            } else {
                                _tmpIsFav = _stmt.getString(_columnIndexOfIsFav);
                            }
                            final int _tmpCatId;
                            _tmpCatId = _stmt.getInt(_columnIndexOfCatId);
                            final int _tmpId;
                            _tmpId = _stmt.getInt(_columnIndexOfId);
                            // Argument order is ru, uz, is_fav, cat_id, _id; swapping two of the
                            // String values would compile but mix up the fields.
                            _item = new ItemPhrases(_tmpRu, _tmpUz, _tmpIsFav, _tmpCatId, _tmpId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                        sqlQuery.release();
                    }
                }, continuation);
    }

    @Override
    public Object getFavoritePhrases(kotlin.coroutines.Continuation<? super List<ItemPhrases>> continuation) {
        // Under SQLite's default case-sensitive comparison, only the exact text 'true' matches, so
        // 'True' or '1' is left out; a phrase shows up here only after updatePhrase stores isFav
        // as exactly "true".
        final String sql = "select * from phrases where is_fav = 'true'";
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(sql, 0);
        final android.os.CancellationSignal cancellationSignal = new android.os.CancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                () -> {
                    final Cursor _stmt = database.query(sqlQuery);
                    try {
                        final int _columnIndexOfRu = CursorUtil.getColumnIndexOrThrow(_stmt,"ru");
                        final int _columnIndexOfUz = CursorUtil.getColumnIndexOrThrow(_stmt,"uz");
                        final int _columnIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_stmt,"is_fav");
                        final int _columnIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_stmt,"cat_id");
                        final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt,"_id");
                        // No matching rows gives an empty list rather than null.
                        final List<ItemPhrases> _result = new ArrayList<ItemPhrases>(_stmt.getCount());
                        while (_stmt.moveToNext()) {
                            final ItemPhrases _item;
                            final String _tmpRu;
                            if (_stmt.isNull(_columnIndexOfRu)) {
                                _tmpRu = null;
                            } else {
                                _tmpRu = _stmt.getString(_columnIndexOfRu);
                            }
                            final String _tmpUz;
                            if (_stmt.isNull(_columnIndexOfUz)) {
                                _tmpUz = null;
                            } else {
                                _tmpUz = _stmt.getString(_columnIndexOfUz);
                            }
                            final String _tmpIsFav;
                            if (_stmt.isNull(_columnIndexOfIsFav)) {
                                _tmpIsFav = null;
                            } else {
                                // The raw text is passed on unchanged, so every item in this list
                                // carries the value "true".
                                _tmpIsFav = _stmt.getString(_columnIndexOfIsFav);
                            }
                            final int _tmpCatId;
                            _tmpCatId = _stmt.getInt(_columnIndexOfCatId);
                            final int _tmpId;
                            _tmpId = _stmt.getInt(_columnIndexOfId);
                            // The rows are mapped exactly as in getPhrasesByCatId; a change to
                            // ItemPhrases must be made in both places.
                            _item = new ItemPhrases(_tmpRu, _tmpUz, _tmpIsFav, _tmpCatId, _tmpId);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                        // The query is released only after the cursor is closed, on both the
                        // normal and the throwing path.
                        sqlQuery.release();
                    }
                }, continuation);
    }
}
