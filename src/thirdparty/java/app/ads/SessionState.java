/*
 * Holds fixed references to a session's options, store and logger, plus refCount, the only mutable
 * field, which starts at 0.
 */
package app.ads;

public final class SessionState {
    public final SessionOptions options;
    public int refCount;
    public final StateStore store;
    public final EventLogger logger;

    public SessionState(SessionOptions options, StateStore store, EventLogger logger) {
        this.options = options;
        this.store = store;
        this.logger = logger;
    }
}
