/*
 * Stateless shared function that returns null on every call.
 */
package defaults

public object NullSupplier : () -> Any? {
    public override fun invoke(): Nothing? = null
}
