/*
 * Continuation that, once resumed, records the result, flags label and re-enters the static
 * FlowProcessor.process with its flowOwner, a null value and itself.
 */
package app.flow4;

public final class ConcatEmitContinuation extends xw.c_2 {
    public FlowProcessor owner;
    public Object result;
    public int label;
    public final FlowProcessor flowOwner;

    public ConcatEmitContinuation(FlowProcessor processor, xw.c_2 continuation) {
        super(continuation);
        this.flowOwner = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return FlowProcessor.process(this.flowOwner, null, this);
    }
}
