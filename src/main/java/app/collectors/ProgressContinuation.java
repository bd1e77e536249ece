/*
 * Continuation for NavDestination.awaitProgress. On resume it saves the value, sets the sign bit
 * of label while keeping the lower bits, and re-enters awaitProgress with itself.
 */
package app.collectors;

public final class ProgressContinuation extends xw.c_2 {
    public NavDestination value;

    public Object result;

    public int label;

    public final NavDestination owner;

    public ProgressContinuation(final NavDestination navDestination, final xw.c_2 continuation) {
        super(continuation);
        this.owner = navDestination;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitProgress(this);
    }
}
