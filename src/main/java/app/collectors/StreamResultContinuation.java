/*
 * Continuation for BadgeContent.awaitStreamResult. Resuming records the value in result, sets bit
 * 31 of label and calls awaitStreamResult again, passing this frame.
 */
package app.collectors;

public final class StreamResultContinuation extends xw.c_2 {
    public Object result;

    public int label;

    public final BadgeContent owner;

    public BadgeContent value;

    public StreamResultContinuation(final BadgeContent badgeContent, final xw.c_2 continuation) {
        super(continuation);
        this.owner = badgeContent;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitStreamResult(this);
    }
}
