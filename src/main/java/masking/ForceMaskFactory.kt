/*
 * Yields NoMask when type is 1 and Mask("Force") for any other type.
 */
package masking

class ForceMaskFactory(val type: Int) : () -> MaskState {
    override fun invoke(): MaskState {
        return if (type == 1) {
            NoMask
        } else {
            Mask("Force")
        }
    }
}
