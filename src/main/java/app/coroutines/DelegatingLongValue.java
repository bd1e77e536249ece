/*
 * LongValue that asks the source FunctionValue for its value on every read, passing the stored
 * reverse flag.
 */
package app.coroutines;

public final class DelegatingLongValue implements LongValue {
    public final FunctionValue source;
    public final boolean reverse;

    public DelegatingLongValue(FunctionValue source, boolean reverse) {
        this.source = source;
        this.reverse = reverse;
    }

    @Override
    public final long getValue() {
        return this.source.compute(this.reverse);
    }
}
