/*
 * Continuation for FetchWork.awaitView. On resume it stores the value, sets bit 31 of label and
 * calls awaitView with itself so the method can pick up where it left off.
 */
package app.collectors;

public final class ViewAwaitContinuation extends xw.c_2 {
    public FetchWork value;

    public Object result;

    public int label;

    public final FetchWork owner;

    public ViewAwaitContinuation(FetchWork genericTypeResolver, xw.c_2 continuation) {
        super(continuation);
        this.owner = genericTypeResolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitView(this);
    }
}
