package app.collectors;

public final class JobStartContinuation extends xw.c_2 {
    public Object result;

    public int label;

    public final NetworkTelemetry owner;

    public NetworkTelemetry value;

    public JobStartContinuation(final NetworkTelemetry networkTelemetry, final xw.c_2 continuation) {
        super(continuation);
        this.owner = networkTelemetry;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR sets only the sign bit, so any lower label bits stored by awaitStart survive each
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitStart(this);
    }
}
