/*
 * Explicit unmasking result, labelled with the source that produced it.
 */
package masking

internal data class UnMask(val source: String) : MaskState()
