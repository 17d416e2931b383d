/*
 * A value pair of a nullable tag and a flag, compared on both fields.
 */
package app.ads;

import android.text.TextUtils;

public final class StringFlagPair {
    public final boolean enabled;
    public final String tag;

    public StringFlagPair(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match. TextUtils.equals treats two null tags as equal.
        if (obj == null || obj.getClass() != StringFlagPair.class) {
            return false;
        }
        StringFlagPair stringFlagPair = (StringFlagPair) obj;
        return TextUtils.equals(this.tag, stringFlagPair.tag) && this.enabled == stringFlagPair.enabled;
    }

    @Override
    public final int hashCode() {
        // A null tag hashes as 0. For example, a null tag with enabled true gives (0+31)*31+1231 =
        // 2192.
        int hashCode = this.tag == null ? 0 : this.tag.hashCode();
        return ((hashCode + 31) * 31) + (this.enabled ? 1231 : 1237);
    }
}
