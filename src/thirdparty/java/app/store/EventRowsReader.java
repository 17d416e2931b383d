/*
 * Turns query results into event contexts and supplies value and list checks selected by kind.
 * apply walks a Cursor row by row, builds one StoredEventContext per row through
 * EventContext.builder and returns them all in an ArrayList. isValid and hasItems branch on kind,
 * which is fixed at construction and is not used by apply.
 */
package app.store;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import codec.Levels;
import event.EventContext;
import event.StoredEventContext;
import validation.ListValidator;
import validation.ValueValidator;

public final class EventRowsReader implements EventStore.Function, ListValidator, ValueValidator {

    /* Selects which of the checks below this instance performs. */
    public final int kind;

    public EventRowsReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        // Reads from the cursor's current position to its end, so a fresh cursor yields every row
        // and a cursor with no rows gives an empty list. Column 0 is not read, and closing the
        // cursor is left to the caller.
        while (cursor.moveToNext()) {
            StoredEventContext.Builder builderObject = EventContext.builder();
            builderObject.setName(cursor.getString(1));
            builderObject.setLevel(Levels.fromValue(cursor.getInt(2)));
            String string = cursor.getString(3);
            // Column 3 holds the extras as Base64 text, decoded with flag 0 (Base64.DEFAULT); a
            // SQL NULL stays null instead of becoming an empty array.
            builderObject.extras = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builderObject.build());
        }
        return arrayList;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kind 11 expects a Double in the closed range 0.0 to 1.0, so 1.0 passes and 1.01 fails.
        // Kinds 8, 12, 15 and 24 expect a non-empty String, and all other kinds, default included,
        // expect an Integer of 0 or more.
        switch (this.kind) {
            case 1:
                int intValue = ((Integer) obj).intValue();
                return intValue >= 0;
            case 7:
                int intValue2 = ((Integer) obj).intValue();
                return intValue2 >= 0;
            case 8:
                String str = (String) obj;
                return str.length() >= 1;
            case 9:
                int intValue3 = ((Integer) obj).intValue();
                return intValue3 >= 0;
            case 10:
                int intValue4 = ((Integer) obj).intValue();
                return intValue4 >= 0;
            case 11:
                double doubleValue = ((Double) obj).doubleValue();
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 12:
                String str2 = (String) obj;
                return str2.length() >= 1;
            case 15:
                String str3 = (String) obj;
                return str3.length() >= 1;
            case 20:
                int intValue5 = ((Integer) obj).intValue();
                return intValue5 >= 0;
            case 21:
                int intValue6 = ((Integer) obj).intValue();
                return intValue6 >= 0;
            case 22:
                int intValue7 = ((Integer) obj).intValue();
                return intValue7 >= 0;
            case 24:
                String str4 = (String) obj;
                return str4.length() >= 1;
            case 26:
                int intValue8 = ((Integer) obj).intValue();
                return intValue8 >= 0;
            case 27:
                int intValue9 = ((Integer) obj).intValue();
                return intValue9 >= 0;
            default:
                int intValue10 = ((Integer) obj).intValue();
                return intValue10 >= 0;
        }
    }

    @Override
    public final boolean hasItems(List list) {
        // Only kind 19 needs two or more elements, so a one-item list passes for kind 2 but fails
        // for kind 19.
        switch (this.kind) {
            case 2:
                return list.size() >= 1;
            case 3:
                return list.size() >= 1;
            case 4:
                return list.size() >= 1;
            case 5:
                return list.size() >= 1;
            case 6:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            case 19:
                return list.size() >= 2;
            default:
                return list.size() >= 1;
        }
    }
}
