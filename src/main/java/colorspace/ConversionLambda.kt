/*
 * Wraps a ConversionSpec's input or output transfer as a one-argument lambda that keeps values
 * within the spec's range.
 */
package colorspace

import kotlin.jvm.internal.Lambda

// kind 0 clamps the input before the transfer, any other kind clamps the transfer's result.
class ConversionLambda(val spec: ConversionSpec, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val doubleValue = (obj as Number).toDouble()
                val spec = this.spec
                // Example with range 0..1: for kind 0, input 1.5 reaches the input transfer as
                // 1.0. For other kinds, the output transfer sees 1.5 and only its result is
                // clamped.
                return spec.inputTransfer.invoke(doubleValue.coerceIn(spec.rangeMin, spec.rangeMax))
            }
            else -> {
                val doubleValue = (obj as Number).toDouble()
                val spec = this.spec
                return spec.outputTransfer.invoke(doubleValue).coerceIn(spec.rangeMin, spec.rangeMax)
            }
        }
    }
}
