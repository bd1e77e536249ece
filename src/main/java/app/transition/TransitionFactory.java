package app.transition;

import coil.transition.TransitionTarget;
import app.overlay2.ClickActionWrapper;

public interface TransitionFactory {
    /**
     * Shared default instance; interface fields are implicitly static and final.
     */
    NoTransitionFactory DEFAULT_FACTORY = new NoTransitionFactory();

    /** Creates the transition for the given context and result. */
	Transition create(TransitionTarget c, ClickActionWrapper target);
}
