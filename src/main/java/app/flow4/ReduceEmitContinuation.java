/*
 * Continuation for PipelineStage.emit: resuming saves the result, sets the sign bit of label and
 * re-enters emit on its owner with a null value and itself.
 */
package app.flow4;

public final class ReduceEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PipelineStage owner;

    public ReduceEmitContinuation(PipelineStage pipelineStage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
