/*
 * Coroutine frame for FlowCollector.emit. On resume it stores the incoming result, sets the high
 * bit of label and calls emit on the held collector again, with null as the value and itself as
 * the frame.
 */
package flows;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation(FlowCollector flowcollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = flowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
