/*
 * Chooses, for each result, between a timed crossfade and a direct drawable hand-off, and carries
 * one validated duration into every TimedTransition it creates. Factories with equal durations
 * compare and hash alike.
 */
package app.transition;

import coil.transition.TransitionTarget;
import app.overlay2.ClickActionWrapper;
import app.overlay2.IconItem;

import coil.decode.DataSource;

/** A [TransitionFactory] that creates a [TimedTransition] for [IconItem] results not served from the memory cache, and a [NoTransition] otherwise. */
public final class TimedTransitionFactory implements TransitionFactory {

    public final int durationMillis;

    public TimedTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // Rejects 0 and negative values at construction, so TimedTransition's own check cannot
        // fail for durations coming from here.
        if (this.durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final Transition create(final TransitionTarget context, final ClickActionWrapper wrapper) {
        if (wrapper instanceof IconItem) {
            // An IconItem served from the memory cache, like any non-IconItem, gets a NoTransition
            // instead of a crossfade.
            if (((IconItem) wrapper).getKind() != DataSource.MEMORY_CACHE) {
                return new TimedTransition(context, wrapper, durationMillis);
            }
            return new NoTransition(context, wrapper);
        }
        return new NoTransition(context, wrapper);
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TimedTransitionFactory && (durationMillis == ((TimedTransitionFactory) other).durationMillis));
    }

    @Override public final int hashCode() {
        // For durationMillis 300 the hash is 31 × 300 + Boolean.FALSE.hashCode(), which is 9300 +
        // 1237 = 10537.
        return (((31 * durationMillis) + Boolean.valueOf(false).hashCode()));
    }
}
