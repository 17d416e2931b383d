/*
 * Abstract property reference whose invoke() forwards to get(). b() resolves through a(): when a()
 * returns this object itself, gb.a_2 is thrown; otherwise the b() of a()'s result is returned.
 */
package app.util;

public abstract class ReflectiveProperty extends CallableReferenceBase implements ob.e_2 {
    @Override
    public final ob.e_2.a_2 b() {
        ob.a_2 reflected = a();
        if (reflected == this) {
            throw new gb.a_2();
        }
        return ((ob.e_2) (ob.g_2) reflected).b();
    }

    public ReflectiveProperty(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final ob.a_2 c() {
        Reflection.factory.getClass();
        // c() returns this object without going through the factory.
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
