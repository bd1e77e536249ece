package app.collectors;

public final class JobStartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final NetworkTelemetry owner;

    public NetworkTelemetry value;

    public JobStartContinuation(final NetworkTelemetry networkTelemetry, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = networkTelemetry;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR sets only the sign bit, so any lower label bits stored by awaitResult survive each
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
