/*
 * Reports one event for the most recent queued period. It reads the key at the tail of the relay's
 * queue, looks up event info for that key, and dispatches an EventTask with code 1006. The task
 * carries the stored index and time bounds. All inputs are captured at construction, so run can
 * execute later.
 */
package app.ads;

import java.util.List;
import java.util.NoSuchElementException;

import app.ads.jx1;
import app.ads.qv1;

public final class LoadTask implements Runnable {
    public final ListenerHolder host;
    public final int index_;
    public final long startMillis;
    public final long endMillis;

    public LoadTask(
             final ListenerHolder instances_,
             final int frameLinks,
             final long entryOffset,
             final long absoluteTime) {
        host = instances_;
        index_ = frameLinks;
        startMillis = entryOffset;
        endMillis = absoluteTime;
    }

    @Override
    public final void run() {
        final ListenerHolder holder = host;
        final int index = index_;
        final long start = startMillis;
        final long end = endMillis;
        // holder.listener must be an AnalyticsRelay, or the cast throws.
        final AnalyticsRelay relay = (AnalyticsRelay) holder.listener;
        final QueueTracker tracker = relay.queueTracker;
        MediaPeriodKey periodKey;
        // With an empty queue the key stays null and eventInfoFor receives null.
        if (tracker.queue.isEmpty()) {
            periodKey = null;
        } else {
            // The most recent entry is the last one in the queue.
            jx1 queue = tracker.queue;
            // A List gives the tail with one get. Any other collection is walked to its end.
            if (queue instanceof List) {
                if (queue.isEmpty()) {
                    throw new NoSuchElementException();
                }
                Object last = ((List) queue).get(queue.size() - 1);
                periodKey = (MediaPeriodKey) last;
            } else {
                qv1 iterator = (qv1) queue.iterator();
                Object next;
                // The do-while can call next() first because the queue was checked as non-empty
                // above. For example, a queue with three entries yields its third entry.
                do {
                    next = iterator.next();
                } while (iterator.hasNext());
                periodKey = (MediaPeriodKey) next;
            }
        }

        // The same EventInfo both builds the task and is passed to dispatch.
        EventInfo eventInfo = relay.eventInfoFor(periodKey);
        EventTask command = new EventTask(eventInfo, index, start, end);
        relay.dispatch(eventInfo, 1006, command);
    }
}
