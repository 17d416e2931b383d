package app.util;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class CallableReferenceBase extends CallableReference implements KProperty {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CallableReferenceBase) {
            CallableReference other = (CallableReference) obj;
            // Equal only when d(), e and f are equal and l_2.a holds for both c values.
            return getOwner().equals(other.getOwner()) && getName().equals(other.getName()) && getSignature().equals(other.getSignature()) && Intrinsics.areEqual(getBoundReceiver(), other.getBoundReceiver());
        }
        if (obj instanceof KProperty) {
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // c is left out of the hash, so objects equal under equals always hash alike.
        int result = getOwner().hashCode() * 31;
        int combined = (result + getName().hashCode()) * 31;
        return getSignature().hashCode() + combined;
    }

    @Override
    public final String toString() {
        KCallable reflected = compute();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }

    public CallableReferenceBase() {
    }

    @Override
    public boolean isLateinit() {
        return ((KProperty) getReflected()).isLateinit();
    }

    @Override
    public boolean isConst() {
        return ((KProperty) getReflected()).isConst();
    }

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags is passed on: 1 and 3 give true, 0 and 2 give false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
