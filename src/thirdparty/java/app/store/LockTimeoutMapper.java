/*
 * Provides a mapper that turns a Throwable into a SyncTimeoutException about acquiring the lock,
 * together with value and list checks chosen by kind. The kind field is set once in the
 * constructor and read only by isValid and hasItems; apply ignores it.
 */
package app.store;

import java.util.List;

import sync.SyncTimeoutException;
import validation.ListValidator;
import validation.ValueValidator;

public final class LockTimeoutMapper implements EventStore.Function, ListValidator, ValueValidator {

    /* Selects which of the checks below this instance performs. */
    public final int kind;

    public LockTimeoutMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Never returns normally; the original Throwable is kept as the cause.
        Throwable th = (Throwable) obj;
        throw new SyncTimeoutException("Timed out while trying to acquire the lock.", th);
    }

    @Override
    public final boolean isValid(Object obj) {
        // Unlike the other checkers here, the default branch expects a non-empty String, as do
        // kinds 10 and 15. Kind 19 needs a Double strictly above 0.0, while kind 21 allows 0.0
        // through 1.0, so 0.0 fails for 19 but passes for 21. The remaining listed kinds expect an
        // Integer of 0 or more.
        switch (this.kind) {
            case 1:
                int intValue = ((Integer) obj).intValue();
                return intValue >= 0;
            case 7:
                int intValue2 = ((Integer) obj).intValue();
                return intValue2 >= 0;
            case 10:
                String str = (String) obj;
                return str.length() >= 1;
            case 15:
                String str2 = (String) obj;
                return str2.length() >= 1;
            case 19:
                double doubleValue = ((Double) obj).doubleValue();
                return doubleValue > 0.0d;
            case 21:
                double doubleValue2 = ((Double) obj).doubleValue();
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 22:
                int intValue3 = ((Integer) obj).intValue();
                return intValue3 >= 0;
            case 24:
                int intValue4 = ((Integer) obj).intValue();
                return intValue4 >= 0;
            case 26:
                int intValue5 = ((Integer) obj).intValue();
                return intValue5 >= 0;
            default:
                String str3 = (String) obj;
                return str3.length() >= 1;
        }
    }

    @Override
    public final boolean hasItems(List list) {
        // Each branch requires at least one element, so the result is the same for every kind and
        // an empty list gives false.
        switch (this.kind) {
            case 3:
                return list.size() >= 1;
            case 4:
                return list.size() >= 1;
            case 5:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 11:
                return list.size() >= 1;
            case 12:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 23:
                return list.size() >= 1;
            case 27:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }
}
