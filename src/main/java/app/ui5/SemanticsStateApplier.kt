package app.ui5

import model.FieldModel

class SemanticsStateApplier(
    val type: Int,
    val checked: Boolean
) : ex.k_2<Any?, Any?> {

    /**
     * Takes its parameters in a different order from the primary constructor (checked, model,
     * type), and model is not kept.
     */
    constructor(checked: Boolean, model: FieldModel?, type: Int) : this(type, checked)

    override fun invoke(p1: Any?): Any? {
        val type = this.type
        // p1 must be a d3.b0_2 or the cast throws.
        val semanticsScope = p1 as d3.b0_2
        when (type) {
            0 -> {
                val description = if (checked) "ticked" else "not ticked"
                d3.z_2.g(semanticsScope, description)
            }
            // Type 1 calls d3.z_2.d with 2 and passes checked to d3.z_2.e instead of writing a
            // description.
            1 -> {
                d3.z_2.d(semanticsScope, 2)
                d3.z_2.e(semanticsScope, checked)
            }
            2 -> {
                val description = if (checked) "Expanded" else "Collapsed"
                d3.z_2.g(semanticsScope, description)
            }
            else -> {
                // Any type other than 1 and 2 uses the same text as type 0.
                val description = if (checked) "ticked" else "not ticked"
                d3.z_2.g(semanticsScope, description)
            }
        }
        return qw.b0_2.a
    }
}
