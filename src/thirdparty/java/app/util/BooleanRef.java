/*
 * Mutable boolean holder that can be shared by reference; toString prints its value.
 */
package app.util;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
