/*
 * Continuation frame for a suspended StateCollector.emit call: invokeSuspend stores the resumed
 * value in result and calls emit again, passing null and this frame.
 */
package account.api;

import flow.StateCollector;

import app.ui.screens3.Continuation;

import xw.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final StateCollector this$0;

    public EmitContinuation(StateCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame before it is handed back to emit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
