package app.ui.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.h_2;
import app.util.l_2;

import tj.yoqub.ruuzdict.ui.main.MainActivity.AlwaysFalseProvider;

// Wraps a function so it can serve as the callback; equality follows the wrapped function
public final class FunctionWrapper implements c1.b_2.a_2,
        h_2 {
    /**
     * Wraps a provider as this callback. Equality and hash code follow the wrapped function.
     */
    public final hb.a_2 function;

    public FunctionWrapper(AlwaysFalseProvider provider) {
        this.function = provider;
    }

    @Override
    public boolean a() {
        // The result must be a Boolean. Any other type throws ClassCastException, and null throws
        // NullPointerException.
        return (boolean) function.invoke();
    }

    @NonNull
    @Override
    public wa.a_2<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Any object of both callback types whose delegate equals this function counts as equal.
        // hashCode uses the same function, keeping the two consistent.
        return other instanceof c1.b_2.a_2
                && other instanceof h_2
                && l_2.a(
                        function,
                        ((h_2) other).getFunctionDelegate()
        );
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
