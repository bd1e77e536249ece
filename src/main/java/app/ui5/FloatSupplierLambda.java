package app.ui5;

/**
 * Returns the stored double narrowed to float and boxed as a Float on each call; every kind value
 * takes this same path.
 */
public final class FloatSupplierLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final double value;

    public FloatSupplierLambda(double value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return (float) this.value;
        }
    }
}
