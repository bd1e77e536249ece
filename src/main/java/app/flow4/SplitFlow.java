/*
 * Flow wrapper that collects its upstream through a fresh PipelineStage on every collect call,
 * pairing the downstream collector with the shared ActionPipeline owner. The kind fixed at
 * construction picks the stage's mode number, so one class serves several pipeline steps. The
 * upstream sees only the PipelineStage as its collector, and that stage is the one given the
 * downstream collector and the owner. Nothing is cached between calls, so collecting twice builds
 * two separate stages.
 */
package app.flow4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SplitFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final ActionPipeline owner;

    public SplitFlow(Flow flow, ActionPipeline processor, int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.owner = processor;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        // The mapping is not one-to-one: kind 0 gives mode 0, kind 1 gives mode 2, kind 2 gives
        // mode 3, and any other kind, such as 7 or -1, gives mode 4. Mode 1 is never built here.
        switch (this.kind) {
            case 0: {
                ActionPipeline processor = this.owner;
                Object collect = this.upstream.collect(new PipelineStage(downstream, processor, 0), continuation);
                // COROUTINE_SUSPENDED must pass back unchanged so the caller suspends; any other
                // result means collection finished, and Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1: {
                ActionPipeline processor = this.owner;
                Object collect = this.upstream.collect(new PipelineStage(downstream, processor, 2), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 2: {
                ActionPipeline processor = this.owner;
                Object collect = this.upstream.collect(new PipelineStage(downstream, processor, 3), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            default: {
                ActionPipeline processor = this.owner;
                Object collect = this.upstream.collect(new PipelineStage(downstream, processor, 4), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
        }
    }
}
