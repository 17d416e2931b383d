package app.util;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

/**
 * Abstract base for property references with no receiver argument; subclasses supply get().
 */
public abstract class ReflectiveProperty extends CallableReferenceBase implements KProperty0 {
    @Override
    public final KProperty0.Getter getGetter() {
        KCallable reflected = compute();
        // When a() returns this object itself, no separate reflected form exists, so b() throws
        // rather than recursing into itself.
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return ((KProperty0) reflected).getGetter();
    }

    @Override
    public Object getDelegate() {
        return ((KProperty0) getReflected()).getDelegate();
    }

    public ReflectiveProperty(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final KCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
