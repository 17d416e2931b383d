/*
 * Returns an object chosen by kind on each get call. Kinds 0 and 1 each build a fresh instance,
 * and any other kind returns ExecutorSource.create() after a Checks.notNull check.
 */
package app.ads;

public final class ProviderFactory implements ObjectFactory {

    @SuppressWarnings("IMMUTABLE_TYPE")
    public final int kind;

    @SuppressWarnings("IMMUTABLE_TYPE")
    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> new androidx.fragment.app.t0();
            case 1 -> new SimpleInstance();
            default -> {
                ListeningExecutor executor = ExecutorSource.create();
                Checks.notNull(executor);
                yield executor;
            }
        };
    }

    public ProviderFactory(int kind) {
        this.kind = kind;
    }
}
