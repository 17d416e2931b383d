/*
 * A signal source with schema id 41. provide wraps the stored url in a TokenSignal on the
 * executor, and any Throwable from that step is handed to a TokenFallback built over this provider
 * on the same executor.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class TokenProvider implements SignalSource {
    public final String url;

    public final Executor executor;

    public TokenProvider(AdExecutor executor, String url) {
        this.executor = executor;
        this.url = url;
    }

    @Override
    public final int getSchemaId() {
        return 41;
    }

    @Override
    public final Deferred provide() {
        return FutureUtil.catching(FutureUtil.transform(FutureUtil.immediate(this.url), (Mapper<String, TokenSignal>) TokenSignal::new, this.executor), Throwable.class, new TokenFallback(this), executor);
    }
}
