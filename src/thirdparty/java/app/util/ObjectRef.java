/*
 * Generic mutable holder; toString yields "null" when value is null.
 */
package app.util;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {
    public T value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
