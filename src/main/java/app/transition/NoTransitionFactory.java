/*
 * Stateless factory whose instances are interchangeable; TransitionFactory.DEFAULT_FACTORY holds
 * one of them.
 */
package app.transition;

import coil.transition.TransitionTarget;
import app.overlay2.ClickActionWrapper;

/** A [TransitionFactory] that always creates a [NoTransition]. */
public final class NoTransitionFactory implements TransitionFactory {
    @Override
    public final Transition create(final TransitionTarget context, final ClickActionWrapper wrapper) {
        return new NoTransition(context, wrapper);
    }

    /**
     * Any two NoTransitionFactory instances are equal, and hashCode uses the class's hash so they
     * also hash alike; null gives false.
     */
    @Override public final boolean equals(Object other) {
        return (other instanceof NoTransitionFactory);
    }

    @Override public final int hashCode() {
        return (NoTransitionFactory.class).hashCode();
    }
}
