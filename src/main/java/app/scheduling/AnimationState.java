/*
 * Records when an animation started and whether its telemetry has been sent. The flag starts false
 * and is the one mutable field.
 */
package app.scheduling;

import text.StringBuilderHelper;

public final class AnimationState {
    public final long startedAt;
    /**
     * The flag is part of equals and hashCode. Do not change it while the instance is a key in a
     * hashed collection.
     */
    public boolean hasTelemetryBeenSent;

    public AnimationState(long startedAt) {
        this.startedAt = startedAt;
        hasTelemetryBeenSent = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnimationState) {
                AnimationState other = (AnimationState) o;
                if (startedAt == other.startedAt && hasTelemetryBeenSent == other.hasTelemetryBeenSent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(startedAt) * 31;
        // Adds 1 when the flag is set and 0 otherwise. For example, startedAt 10 with the flag set
        // gives 10*31+1 = 311.
        return hash + (hasTelemetryBeenSent ? 1 : 0);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendLastBoolean(new StringBuilder("AnimationState(startedAt=").append(startedAt)
                .append(", hasTelemetryBeenSent="), hasTelemetryBeenSent, ')');
    }
}
