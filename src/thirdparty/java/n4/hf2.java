/*
 * Tracks a target and a current position in microseconds, with -9223372036854775807L as a "not
 * set" marker that every method checks before doing arithmetic. updateTargetPosition() picks the
 * effective target and resets the position to it; advancePosition() steps the position forward.
 */
package n4;

public final class hf2 {
    public long currentUs;
    public float currentSpeed;
    public long overrideUs;
    public final long maximumUs;
    public long maxOverrideUs;
    public long positionUs;
    public float speedupFactor;
    public long lastUpdateUs;
    public long minOverrideUs;
    public float slowdownFactor;
    public long lastTargetUs;
    public final long minimumUs;
    public long targetUs;
    public long lastTargetOverrideUs;

    public hf2(long minimumUs, long maximumUs) {
        this.minimumUs = minimumUs;
        this.maximumUs = maximumUs;
        this.targetUs = -9223372036854775807L;
        this.overrideUs = -9223372036854775807L;
        this.minOverrideUs = -9223372036854775807L;
        this.maxOverrideUs = -9223372036854775807L;
        this.slowdownFactor = 0.97f;
        this.speedupFactor = 1.03f;
        this.currentSpeed = 1.0f;
        this.lastUpdateUs = -9223372036854775807L;
        this.currentUs = -9223372036854775807L;
        this.positionUs = -9223372036854775807L;
        this.lastTargetUs = -9223372036854775807L;
        this.lastTargetOverrideUs = -9223372036854775807L;
    }

    public final long getPositionUs() {
        return this.positionUs;
    }

    public final void advancePosition() {
        long position = this.positionUs;
        if (position == -9223372036854775807L) {
            return;
        }
        // Steps by maximumUs and clamps only at maxOverrideUs. With position 1_000_000, maximumUs
        // 20_000 and maxOverrideUs 1_010_000, the result 1_020_000 is cut to 1_010_000.
        long advanced = this.positionUs = position + this.maximumUs;
        long max = this.maxOverrideUs;
        if (max != -9223372036854775807L && advanced > max) {
            this.positionUs = max;
        }
        this.lastUpdateUs = -9223372036854775807L;
    }

    public final void updateTargetPosition() {
        long target = this.targetUs;
        if (target != -9223372036854775807L) {
            long override = this.overrideUs;
            if (override != -9223372036854775807L) {
                // The override replaces targetUs only when targetUs itself is set. The min clamp
                // runs before the max clamp, so if minOverrideUs exceeds maxOverrideUs, the max
                // wins.
                target = override;
            }
            long min = this.minOverrideUs;
            if (min != -9223372036854775807L && target < min) {
                target = min;
            }
            long max = this.maxOverrideUs;
            if (max != -9223372036854775807L && target > max) {
                target = max;
            }
        } else {
            target = -9223372036854775807L;
        }
        // When the effective target is unchanged, the position keeps any advance made since.
        // Otherwise it jumps to the new target, and the three timestamps return to the marker.
        if (this.currentUs == target) {
            return;
        }
        this.currentUs = target;
        this.positionUs = target;
        this.lastTargetUs = -9223372036854775807L;
        this.lastTargetOverrideUs = -9223372036854775807L;
        this.lastUpdateUs = -9223372036854775807L;
    }
}
