/*
 * Shared recovery step that turns a failure into a successful Deferred holding null.
 */
package app.ads;

public final class FailureMapper implements AsyncTransform {
    public static final FailureMapper INSTANCE = new FailureMapper();

    @Override
    public final Deferred recover(Object failure) {
        Throwable error = (Throwable) failure;
        return FutureUtil.immediate(null);
    }
}
