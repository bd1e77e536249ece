/*
 * Holds the state of a suspended emit on an AddonFlowCollector. On resume it saves the result,
 * sets the top bit of label, and calls emit again, passing itself and a null value.
 */
package app.flow5;

import app.saving2.AddonFlowCollector;

import app.ui.screens3.Continuation;

public final class EmitContinuation extends coroutines.Continuation {
    public Object result;
    public int label;
    public final AddonFlowCollector flow;

    public EmitContinuation(AddonFlowCollector collector, Continuation completion) {
        super(completion);
        flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
