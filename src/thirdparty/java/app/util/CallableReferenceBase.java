/*
 * Abstract base for callable references that extends c_2 and implements ob.g_2, adding value-based
 * equals, hashCode and toString. The constructor passes its arguments to c_2, turning the flags
 * int into a boolean.
 */
package app.util;

import androidx.fragment.app.a1;

import app.util.c_2;
import app.util.l_2;

public abstract class CallableReferenceBase extends c_2 implements ob.g_2 {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CallableReferenceBase) {
            c_2 other = (c_2) obj;
            // Two references of this type are equal when their d() results, e and f match and
            // l_2.a accepts both c values.
            return d().equals(other.d()) && e.equals(other.e) && f.equals(other.f) && l_2.a(c, other.c);
        }
        if (obj instanceof ob.g_2) {
            // Another ob.g_2 is compared against this reference's a() result.
            return obj.equals(a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts as d()'s hash times 31, is combined with e through a1.h, then has f's
        // hash added.
        int result = d().hashCode() * 31;
        int combined = a1.h(e, result, 31);
        return f.hashCode() + combined;
    }

    @Override
    public final String toString() {
        ob.a_2 reflected = a();
        // When a() yields a different object, that object's text is used. Otherwise the text is
        // built from "property ", e and a note that Kotlin reflection is not available.
        if (reflected != this) {
            return reflected.toString();
        }
        return androidx.activity.e_2.b(androidx.activity.f_2.d("property "), e, " (Kotlin reflection is not available)");
    }

    public CallableReferenceBase() {
    }

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags reaches super: 1 or 3 give true, 0 or 2 give false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
