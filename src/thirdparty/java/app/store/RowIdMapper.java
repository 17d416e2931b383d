/*
 * Maps a Cursor to a LongPair whose first value is the long in column 0 of the next row and whose
 * second is the value given at construction.
 */
package app.store;

import android.database.Cursor;

import model.LongPair;

public final class RowIdMapper implements EventStore.Function {

    public final long value;

    public RowIdMapper(long value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        long value = this.value;
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new LongPair(cursor.getLong(0), value);
    }
}
