/*
 * Implements TaskSource by submitting a SupplierTask, built from the number 1 and this supplier,
 * to the given executor and returning its PendingResult; it reports format version 25.
 */
package app.ads;

public final class TaskSupplier implements TaskSource {

    public final AsyncExecutor executor;
    public final TaskRequestFactory config;

    public TaskSupplier(IoExecutor ioExecutor, TaskRequestFactory taskRequestFactory) {
        this.executor = ioExecutor;
        this.config = taskRequestFactory;
    }

    @Override
    public final PendingResult resolve() {
        return this.executor.submit(new SupplierTask(1, this));
    }

    @Override
    public final int getFormatVersion() {
        return 25;
    }
}
