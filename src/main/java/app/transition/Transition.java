package app.transition;

/** Shows an image request's result in its target; made per result by a [TransitionFactory]. */
public interface Transition {
    void transition();
}
