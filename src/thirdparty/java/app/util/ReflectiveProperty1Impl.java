/*
 * Final concrete ReflectiveProperty1 that the cast in invoke relies on.
 */
package app.util;

public final class ReflectiveProperty1Impl extends ReflectiveProperty1 {
    public ReflectiveProperty1Impl(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
