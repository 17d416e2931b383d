/*
 * Adapts a Kotlin Function0 provider to the navigation up listener: onNavigateUp invokes the
 * function and returns its result as a boolean.
 */
package app.ui.actions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import tj.yoqub.ruuzdict.ui.main.MainActivity.AlwaysFalseProvider;

// Wraps a function so it can serve as the callback; equality follows the wrapped function
public final class FunctionWrapper implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener,
        FunctionAdapter {
    public final kotlin.jvm.functions.Function0 function;

    public FunctionWrapper(AlwaysFalseProvider provider) {
        this.function = provider;
    }

    @Override
    public boolean onNavigateUp() {
        // The cast unboxes the function's result. A non-Boolean result throws ClassCastException,
        // and a null result throws NullPointerException.
        return (boolean) function.invoke();
    }

    @NonNull
    @Override
    public kotlin.Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The other object must also be a FunctionAdapter up-listener whose delegate equals this
        // function. hashCode uses the same function, which keeps the two consistent.
        return other instanceof androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener
                && other instanceof FunctionAdapter
                && Intrinsics.areEqual(
                        function,
                        ((FunctionAdapter) other).getFunctionDelegate()
        );
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
