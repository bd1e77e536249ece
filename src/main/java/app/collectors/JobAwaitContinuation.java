/*
 * Suspension frame for CustomEventTelemetry.await. Each resume stores the incoming value in
 * result, sets the sign bit of label and re-enters await with this frame, which keeps the saved
 * value and label.
 */
package app.collectors;

public final class JobAwaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CustomEventTelemetry value;

    public Object result;

    public int label;

    public final CustomEventTelemetry owner;

    public JobAwaitContinuation(CustomEventTelemetry supervisorJobImpl, kotlin.coroutines.jvm.internal.ContinuationImpl collector) {
        super(collector);
        this.owner = supervisorJobImpl;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
