/*
 * Resume frame for NetworkTelemetry.await. It stores the resume value in result, ORs
 * Integer.MIN_VALUE into label to mark a resumption, and hands itself back to await.
 */
package app.collectors;

public final class JobStopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public NetworkTelemetry value;

    public Object result;

    public int label;

    public final NetworkTelemetry owner;

    public JobStopContinuation(NetworkTelemetry networkTelemetry, kotlin.coroutines.jvm.internal.ContinuationImpl collector) {
        super(collector);
        this.owner = networkTelemetry;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
