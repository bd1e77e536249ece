/*
 * Continuation for PipelineStage.emit: on resumption it stores the result, sets label's sign bit
 * and calls emit on its owner with a null value and itself.
 */
package app.flow4;

public final class MapEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PipelineStage owner;

    public MapEmitContinuation(PipelineStage pipelineStage, kotlin.coroutines.Continuation continuation) {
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
