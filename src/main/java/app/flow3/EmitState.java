/*
 * Continuation for a suspended emit. On resume it stores the result, sets the label's sign bit to
 * mark re-entry, and calls the collector's emit again with null.
 */
package app.flow3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitState extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitState(FlowCollector semanticsConfig, Continuation continuation) {
        super(continuation);
        this.collector = semanticsConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
