/*
 * Continuation frame for CustomEventTelemetry.clearCustomEvents. Resuming saves the value, sets
 * the top bit of label so its low bits stay intact, and calls clearCustomEvents with this frame.
 */
package app.collectors;

public final class JobResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CustomEventTelemetry value;

    public Object result;

    public int label;

    public final CustomEventTelemetry owner;

    public JobResultContinuation(CustomEventTelemetry customEventTelemetry, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = customEventTelemetry;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearCustomEvents(this);
    }
}
