/*
 * Property reference built on ReflectiveProperty. One constructor uses owner f0_2 and name
 * "classSimpleName" with flags 1; the other passes c_2.a_2.b, the given owner and flags 0.
 */
package app.util;

import app.util.c_2;

import rb.f0_2;

public class ClassSimpleNameProperty extends ReflectiveProperty {
    public ClassSimpleNameProperty(Object receiver) {
        super(receiver, f0_2.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }
    public ClassSimpleNameProperty(Class owner){
        super(c_2.a_2.b, owner, "adSize", "<v#0>", 0);
    }


    @Override
    public Object get() {
        // get() throws gb.a_2 through b() unless a() returns some other object.
        return b().call();
    }
}
