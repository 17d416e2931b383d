package app.util;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class Reflection {
    public static final ReflectionFactory factory;
    public static final KClass[] emptyClasses;

    static {
        ReflectionFactory loaded = null;
        try {
            // Exceptions outside the four caught types, including any thrown by the constructor,
            // propagate and fail initialization of this class.
            loaded = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not on the classpath; the default factory is used
        }
        factory = loaded == null ? new ReflectionFactory() : loaded;
        emptyClasses = new KClass[0];
    }

    public static ClassReference createKotlinClass(Class jClass) {
        factory.getClass();
        return new ClassReference(jClass);
    }
}
