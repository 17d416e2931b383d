/*
 * Serves several unrelated callback roles from one object: apply rethrows any given Throwable as a
 * SyncTimeoutException about opening the database, getAppName passes the Context to
 * FirebaseCommonRegistrar.a and returns its String, and isValid and hasItems check single values
 * and lists. Only the two checks read kind, which is set once in the constructor and never
 * changes, so one instance can serve all of these roles at once.
 */
package app.store;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.List;

import info.ContextInfo;
import sync.SyncTimeoutException;
import validation.ListValidator;
import validation.ValueValidator;

public final class DbOpenTimeoutMapper implements EventStore.Function, TextInputLayout.f_2, ContextInfo.Extractor, ListValidator, ValueValidator {

    /* Selects which of the checks below this instance performs. */
    public final int kind;

    public DbOpenTimeoutMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getAppName(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }

    @Override
    public final Object apply(Object obj) {
        // Never returns normally; the incoming Throwable becomes the cause of the thrown
        // exception, so its stack trace is kept.
        Throwable th = (Throwable) obj;
        throw new SyncTimeoutException("Timed out while trying to open db.", th);
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kinds 19 and 28 expect a String that must be non-empty, while every other kind, unknown
        // values included through default, expects an Integer of 0 or more, so kind 3 accepts 0
        // but rejects -1. A value of the wrong type throws ClassCastException, and a null Integer
        // throws NullPointerException when unboxed.
        switch (this.kind) {
            case 3:
                int intValue = ((Integer) obj).intValue();
                return intValue >= 0;
            case 5:
                int intValue2 = ((Integer) obj).intValue();
                return intValue2 >= 0;
            case 6:
                int intValue3 = ((Integer) obj).intValue();
                return intValue3 >= 0;
            case 11:
                int intValue4 = ((Integer) obj).intValue();
                return intValue4 >= 0;
            case 16:
                int intValue5 = ((Integer) obj).intValue();
                return intValue5 >= 0;
            case 17:
                int intValue6 = ((Integer) obj).intValue();
                return intValue6 >= 0;
            case 18:
                int intValue7 = ((Integer) obj).intValue();
                return intValue7 >= 0;
            case 19:
                String str = (String) obj;
                return str.length() >= 1;
            case 25:
                int intValue8 = ((Integer) obj).intValue();
                return intValue8 >= 0;
            case 27:
                int intValue9 = ((Integer) obj).intValue();
                return intValue9 >= 0;
            case 28:
                String str2 = (String) obj;
                return str2.length() >= 1;
            default:
                int intValue10 = ((Integer) obj).intValue();
                return intValue10 >= 0;
        }
    }

    @Override
    public final boolean hasItems(List list) {
        // Every branch asks for at least one element, so kind does not change the result and an
        // empty list gives false.
        switch (this.kind) {
            case 4:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 12:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 22:
                return list.size() >= 1;
            case 23:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }
}
