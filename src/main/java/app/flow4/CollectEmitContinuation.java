/*
 * Continuation for PipelineStage.emit holding a collector, the resume result and a label; resuming
 * it re-enters emit on its owner.
 */
package app.flow4;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public int label;
    public final PipelineStage owner;

    public CollectEmitContinuation(PipelineStage pipelineStage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
