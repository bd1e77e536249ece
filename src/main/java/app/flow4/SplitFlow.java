package app.flow4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import qw.b0_2;

/**
 * Each kind wraps the downstream in a PipelineStage of a different kind: 0→0, 1→2, 2→3, anything
 * else→4; stage kind 1 is never built here.
 */
public final class SplitFlow implements Flow {
    public final int kind;
    public final Flow upstream;
    public final FlowProcessor owner;

    public SplitFlow(Flow flow, FlowProcessor processor, int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.owner = processor;
    }

    @Override
    public final Object collect(FlowCollector downstream, vw.d_2 continuation) {
        switch (this.kind) {
            case 0: {
                FlowProcessor processor = this.owner;
                Object collect = this.upstream.collect(new PipelineStage(downstream, processor, 0), continuation);
                // COROUTINE_SUSPENDED must pass back unchanged so the caller suspends; any other
                // result means collection finished, and b0_2.a is returned.
                return collect == ww.a_2.COROUTINE_SUSPENDED ? collect : b0_2.a;
            }
            case 1: {
                FlowProcessor processor = this.owner;
                Object collect = this.upstream.collect(new PipelineStage(downstream, processor, 2), continuation);
                return collect == ww.a_2.COROUTINE_SUSPENDED ? collect : b0_2.a;
            }
            case 2: {
                FlowProcessor processor = this.owner;
                Object collect = this.upstream.collect(new PipelineStage(downstream, processor, 3), continuation);
                return collect == ww.a_2.COROUTINE_SUSPENDED ? collect : b0_2.a;
            }
            default: {
                FlowProcessor processor = this.owner;
                Object collect = this.upstream.collect(new PipelineStage(downstream, processor, 4), continuation);
                return collect == ww.a_2.COROUTINE_SUSPENDED ? collect : b0_2.a;
            }
        }
    }
}
