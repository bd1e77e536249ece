package flows;

import app.scope.FlowCollector;

public final class EmitContinuation extends xw.c_2 {

    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation(FlowCollector flowcollector, vw.d_2 continuation) {
        super(continuation);
        this.emitter = flowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, so emit continues from saved state instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
