/*
 * Polls a condition while advancing Robolectric's paused main looper and giving real time to
 * background threads.
 */
package tj.yoqub.ruuzdict;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper and lets the Timer, Room and paging threads work. */
public final class Wait {
    private Wait() {
    }

    /** Waits up to about five seconds for cond, then fails with what unless it holds. */
    public static void until(String what, BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 250 && !cond.getAsBoolean(); i++) {
            // The idle runs posted main-thread work such as LiveData updates, and the sleep lets
            // the other threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(what, cond.getAsBoolean());
    }
}
