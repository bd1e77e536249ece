/*
 * Masking result labelled with the source that produced it, such as "Force".
 */
package masking

internal data class Mask(val source: String) : MaskState()
