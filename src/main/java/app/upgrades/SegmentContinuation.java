/*
 * Coroutine frame for ContentRepository.fetchSegment. On resume it stores the result, sets the
 * high bit of label and calls fetchSegment again with null as the first argument and itself as the
 * frame.
 */
package app.upgrades;

public final class SegmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final ContentRepository repository;

    public SegmentContinuation(ContentRepository contentrepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = contentrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSegment(null, this);
    }
}
