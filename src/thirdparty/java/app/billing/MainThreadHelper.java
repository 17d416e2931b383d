/*
 * Its constructor creates a Handler on the main thread's looper and an empty HashSet.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public final class MainThreadHelper {

    public MainThreadHelper() {
        new Handler(Looper.getMainLooper());
        new HashSet<>();
    }
}
