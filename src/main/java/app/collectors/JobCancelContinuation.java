/*
 * Suspension frame whose resumption re-enters CustomEventTelemetry.awaitResult, not a cancel
 * method. It keeps the resume value in result and ORs Integer.MIN_VALUE into label before
 * re-entering.
 */
package app.collectors;

public final class JobCancelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CustomEventTelemetry value;

    public Object result;

    public int label;

    public final CustomEventTelemetry owner;

    public JobCancelContinuation(CustomEventTelemetry customEventTelemetry, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = customEventTelemetry;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
