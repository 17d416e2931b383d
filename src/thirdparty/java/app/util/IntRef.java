/*
 * Mutable int holder shared by reference; toString gives its decimal value.
 */
package app.util;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
