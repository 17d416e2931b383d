/*
 * A shared instance whose call() returns a new lg1, built with null, on every call.
 */
package n4;

import java.util.concurrent.Callable;

public final class hg1 implements Callable {
    public static final hg1 INSTANCE = new hg1();

    @Override
    public final Object call() {
        return new lg1(null);
    }
}
