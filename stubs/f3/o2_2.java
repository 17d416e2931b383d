// Stand-in for an internal of the Google Mobile Ads SDK (not the real SDK): hears that the start of the
// settings manager has completed and marks it so.
package f3;

public final class o2_2 {
    private final p2_2 manager;

    public o2_2(p2_2 manager) {
        this.manager = manager;
    }

    /** The start has completed: no longer running, now done. */
    public void a() {
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
        }
    }
}
