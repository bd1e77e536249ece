/*
 * Suspension frame for StateCollector.emit: on resume it stores the incoming result, sets the sign
 * bit of stateFlags to mark the frame as resumed, and then re-enters emit with itself.
 */
package app.network;

import app.coroutines.StateCollector;
import app.ui.screens3.Continuation;

import coroutines.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final StateCollector flow;
    public Object result;
    public int stateFlags;

    public EmitContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.flow = stateCollector;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
