/*
 * Picks one a0_2 factory when the class loads. It uses
 * kotlin.reflect.jvm.internal.ReflectionFactoryImpl if that class loads and instantiates, and a
 * plain a0_2 otherwise.
 */
package app.util;

import app.util.a0_2;
import app.util.e_2;

import ob.b_2;

public final class Reflection {
    public static final a0_2 factory;
    public static final b_2[] emptyClasses;

    static {
        a0_2 loaded = null;
        try {
            loaded = (a0_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not on the classpath; the default factory is used
        }
        // A loaded class that is not an a0_2 also falls back here, through the ClassCastException.
        factory = loaded == null ? new a0_2() : loaded;
        // One shared zero-length array, so no caller has to allocate an empty one.
        emptyClasses = new b_2[0];
    }

    public static e_2 createKotlinClass(Class jClass) {
        factory.getClass();
        // The result is built from jClass alone, whichever factory was chosen.
        return new e_2(jClass);
    }
}
