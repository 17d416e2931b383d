/*
 * Removes events whose timestamp_ms is strictly below maxTimestamp, so an event stamped exactly at
 * the cut-off is kept, and returns the number of deleted rows as an Integer.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;

import handlers.EventCountHandler;

public final class ExpiredEventDeleter implements EventStore.Function {

    public final EventStore store;

    /* Events with a timestamp below this value are deleted. */
    public final long maxTimestamp;

    public ExpiredEventDeleter(EventStore store, long maxTimestamp) {
        this.store = store;
        this.maxTimestamp = maxTimestamp;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = this.store;
        long maxTimestamp = this.maxTimestamp;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        String[] args = {String.valueOf(maxTimestamp)};
        // Counts the rows to be removed per transport_name and hands them to EventCountHandler
        // before the delete, since afterwards they can no longer be counted.
        EventStore.withCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new EventCountHandler(store));
        return Integer.valueOf(database.delete("events", "timestamp_ms < ?", args));
    }
}
