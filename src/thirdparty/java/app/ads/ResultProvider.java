/*
 * Supplies signals under the fixed key 23: each fetch submits a new ResultCallable, given this
 * provider, to the source and returns its PendingResult.
 */
package app.ads;

public final class ResultProvider implements SignalSource {

    @SuppressWarnings("IMMUTABLE_TYPE")
    public final TaskRunner source;
    @SuppressWarnings("IMMUTABLE_TYPE")
    public final TaskScheduler scheduler;

    @Override
    public final PendingResult fetch() {
        return this.source.submit(new ResultCallable(this));
    }

    @Override
    public final int key() {
        return 23;
    }

    public ResultProvider(ListeningExecutor source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }
}
