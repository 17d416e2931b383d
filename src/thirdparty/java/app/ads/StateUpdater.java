/*
 * Listener for one child source of a merge. It records that child's timeline in the shared
 * MergeState and forwards the primary timeline to the merge's listener once no child is still
 * pending.
 */
package app.ads;

public final class StateUpdater implements SourceListener {
    public final int index;
    public final MergeState state;

    public StateUpdater(MergeState state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final void applyDelta(MediaTimeline timeline) {
        MergeState state = this.state;
        int index = this.index;
        // Only window 0 is filled. A periodCount of -1 means none has been recorded yet, and it
        // becomes 1. Any other value than 1, for example 2, sets a MergeError, and while that
        // stays set this call and later ones skip both blocks.
        if (state.mergeError == null) {
            for (int i = 0; i <= 0; i++) {
                timeline.fillWindow(i, state.window);
            }
            int periodCount = state.periodCount;
            MergeError error;
            if (periodCount == -1) {
                state.periodCount = 1;
                error = null;
            } else if (periodCount != 1) {
                error = new MergeError();
            } else {
                error = null;
            }
            state.mergeError = error;
        }
        if (state.mergeError == null) {
            // The child at index 0 supplies the timeline that is forwarded; the other children
            // only clear their pending entry.
            state.pendingSources.remove(state.sources[index]);
            if (index == 0) {
                state.primaryTimeline = timeline;
            }
            if (state.pendingSources.isEmpty()) {
                state.listener.applyDelta(state.primaryTimeline);
            }
        }
    }
}
