/*
 * Abstract property reference that passes c_2.a_2.b as receiver and flags 0. b() delegates to the
 * result of a(), and throws gb.a_2 when that result is this object.
 */
package app.util;

import app.util.c_2;

public abstract class ReflectiveProperty1 extends CallableReferenceBase implements ob.f_2 {
    @Override
    public final ob.f_2.a_2 b() {
        ob.a_2 reflected = this.a();
        if (reflected == this)
            throw new gb.a_2();
        return ((ob.f_2) ((ob.g_2) reflected)).b();
    }

    public ReflectiveProperty1(Class owner, String name, String signature) {
        super(c_2.a_2.b, owner, name, signature, 0);
    }

    @Override
    public final ob.a_2 c() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver argument is never read. The cast means only ReflectiveProperty1Impl
        // instances get past it; other subclasses throw ClassCastException.
        return ((ReflectiveProperty1Impl) this).b().call();
    }
}
