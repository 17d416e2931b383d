package app.util;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public abstract class ReflectiveProperty1 extends CallableReferenceBase implements KProperty1 {
    @Override
    public final KProperty1.Getter getGetter() {
        KCallable reflected = this.compute();
        // If a() yields this same object, there is no separate reflected form, so b() throws
        // instead of calling itself forever.
        if (reflected == this)
            throw new KotlinReflectionNotSupportedError();
        return ((KProperty1) reflected).getGetter();
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((KProperty1) getReflected()).getDelegate(receiver);
    }

    public ReflectiveProperty1(Class owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    public final KCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object receiver) {
        return ((ReflectiveProperty1Impl) this).getGetter().call();
    }
}
