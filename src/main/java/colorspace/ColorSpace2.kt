/*
 * Base for color spaces identified by an id, a name and a packed model value. Subclasses supply
 * component ranges, packing and conversion, while equality, hashing and the text form rest only on
 * these three fields.
 */
package colorspace

import util.HashUtils

abstract class ColorSpace2(id: Int, name: String, model: Long) {
    val name: String
    val model: Long
    val id: Int
    open fun isRgb(): Boolean = false

    init {
        this.name = name
        this.model = model
        this.id = id

        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // Both checks run after the fields are assigned, so an invalid name or id fails
        // construction with IllegalArgumentException.
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Equality requires the same runtime class, id and name, then defers to
        // ColorModels.compareLong for the model, matching the three fields folded into hashCode.
        other == null || this::class.java != other::class.java -> false
        id != (other as ColorSpace2).id -> false
        name != other.name -> false
        else -> ColorModels.compareLong(model, other.model)
    }

    override fun hashCode(): Int = HashUtils.mix(
        31 * name.hashCode(),
        model,
        31
    ) + id

    final override fun toString(): String = "$name (id=$id, model=${ColorModels.modelName(model)})"
    abstract fun packColor(r: Float, g: Float, b: Float): Long
    abstract fun unpackComponent(c: Float, component: Float, colorSpace: Float): Float
    abstract fun getMinValue(v: Int): Float
    abstract fun getMaxValue(v: Int): Float

    abstract fun convert(r: Float, g: Float, b: Float, a: Float, destinationSpace: ColorSpace2): Long
}
