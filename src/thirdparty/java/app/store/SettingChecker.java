/*
 * Bundles a JSON parse callback, a cursor mapper that reads one long, and value and list checks
 * selected by kind. parse hands the reader straight to JsonDecoder.parseObject, and apply reads
 * only one row; neither uses kind. isValid and hasItems switch on the kind fixed at construction.
 */
package app.store;

import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

import json.JsonDecoder;
import validation.ListValidator;
import validation.ValueValidator;

public final class SettingChecker implements EventStore.Function, JsonDecoder.ValueParser, ListValidator, ValueValidator {

    /* Selects which of the checks below this instance performs. */
    public final int kind;

    public SettingChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return JsonDecoder.parseObject(jsonReader);
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Yields the long in column 0 of the next row, boxed as a Long, or null when the cursor
        // has no further row, so callers must handle a missing result.
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return null;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kind 4 alone requires an Integer strictly above 0, so 0 fails there but passes for kinds
        // 8, 24, 25 and default, which allow 0 or more. Kinds 14, 17, 21 and 26 expect a Double
        // within 0.0 to 1.0 inclusive, and kinds 2, 3, 12, 16 and 18 expect a non-empty String.
        switch (this.kind) {
            case 2:
                String str = (String) obj;
                return str.length() >= 1;
            case 3:
                String str2 = (String) obj;
                return str2.length() >= 1;
            case 4:
                return ((Integer) obj).intValue() > 0;
            case 8:
                int intValue = ((Integer) obj).intValue();
                return intValue >= 0;
            case 12:
                String str3 = (String) obj;
                return str3.length() >= 1;
            case 14:
                double doubleValue = ((Double) obj).doubleValue();
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 16:
                String str4 = (String) obj;
                return str4.length() >= 1;
            case 17:
                double doubleValue2 = ((Double) obj).doubleValue();
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 18:
                String str5 = (String) obj;
                return str5.length() >= 1;
            case 21:
                double doubleValue3 = ((Double) obj).doubleValue();
                return doubleValue3 >= 0.0d && doubleValue3 <= 1.0d;
            case 24:
                int intValue2 = ((Integer) obj).intValue();
                return intValue2 >= 0;
            case 25:
                int intValue3 = ((Integer) obj).intValue();
                return intValue3 >= 0;
            case 26:
                double doubleValue4 = ((Double) obj).doubleValue();
                return doubleValue4 >= 0.0d && doubleValue4 <= 1.0d;
            default:
                int intValue4 = ((Integer) obj).intValue();
                return intValue4 >= 0;
        }
    }

    @Override
    public final boolean hasItems(List list) {
        // Kind 19 needs at least two elements, while every other kind, default included, accepts
        // any non-empty list; an empty list fails for all kinds.
        switch (this.kind) {
            case 7:
                return list.size() >= 1;
            case 9:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 11:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 15:
                return list.size() >= 1;
            case 19:
                return list.size() >= 2;
            case 20:
                return list.size() >= 1;
            case 22:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }
}
