package app.compat2;

import java.lang.reflect.Field;

import lb.b_2;
import lb.c_2;

/**
 * Picks the implementation by the Android SDK level; an unknown level is
 * treated like level 24 or newer.
 */
public class SdkAwareFactory extends db.a_2 {

    @Override
    public final c_2 b() {
        Integer sdkInt = SdkVersion.sdkInt;
        // An unknown level (null) takes the same branch as 24 or newer; only a known level below
        // 24 gets b_2.
        return sdkInt == null || sdkInt >= 24 ?
               new mb.a_2() : new b_2();
    }

    public static final class SdkVersion {
        // SDK_INT read through reflection, or null when it is unavailable or not positive
        public static final Integer sdkInt;

        static {
            Integer sdkIntInternal = null;
            // Any failure here, such as the class being absent off Android, is swallowed and
            // leaves the level unknown.
            try {
                Field sdkIntField = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
                Object value = sdkIntField.get(null);
                if (value instanceof Integer) {
                    sdkIntInternal = (Integer) value;
                }
            } catch (Throwable ignored) {}
            // Zero or negative readings count as unknown, so sdkInt is either null or positive.
            if(sdkIntInternal == null || sdkIntInternal <= 0) {
                sdkIntInternal = null;
            }
            sdkInt = sdkIntInternal;
        }
    }
}
