package app.util;

import kotlin.jvm.internal.CallableReference;

import kotlinx.coroutines.DebugStringsKt;

public class ClassSimpleNameProperty extends ReflectiveProperty {
    public ClassSimpleNameProperty(Object receiver) {
        // Flags 1 sets the low bit, so the base receives true; the other constructor's 0 gives
        // false.
        super(receiver, DebugStringsKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }
    public ClassSimpleNameProperty(Class owner){
        super(CallableReference.NO_RECEIVER, owner, "adSize", "<v#0>", 0);
    }


    @Override
    public Object get() {
        return getGetter().call();
    }
}
