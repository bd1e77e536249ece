/*
 * Resume frame for BadgeContent.awaitStreamStop. Each resume keeps the value in result, sets the
 * top bit of label and passes this frame back to awaitStreamStop.
 */
package app.collectors;

public final class StreamStopContinuation extends xw.c_2 {
    public BadgeContent value;

    public Object result;

    public int label;

    public final BadgeContent owner;

    public StreamStopContinuation(BadgeContent networkConfiguration, xw.c_2 continuation) {
        super(continuation);
        this.owner = networkConfiguration;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitStreamStop(this);
    }
}
