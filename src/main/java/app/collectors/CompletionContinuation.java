/*
 * Resume frame for NavDestination.awaitCompletion. It records the resume value, sets bit 31 of
 * label and calls awaitCompletion again with itself, so the owner can carry on from its saved
 * label.
 */
package app.collectors;

public final class CompletionContinuation extends xw.c_2 {
    public Object result;

    public int label;

    public NavDestination value;

    public final NavDestination owner;

    public CompletionContinuation(final NavDestination navDestination, final xw.c_2 continuation) {
        super(continuation);
        this.owner = navDestination;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitCompletion(this);
    }
}
