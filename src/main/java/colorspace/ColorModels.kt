package colorspace

/**
 * Color models packed as a long: the component count in the high 32 bits, the model id in the low
 * 32 bits (Rgb, Xyz, Lab, Cmyk).
 */
object ColorModels {
    const val Rgb: Long = (3L shl 32) or 0L
    const val Xyz: Long = (3L shl 32) or 1L
    const val Lab: Long = (3L shl 32) or 2L
    const val Cmyk: Long = (4L shl 32) or 3L

    @JvmStatic
    fun compareLong(model: Long, other: Long): Boolean = model == other

    @JvmStatic
    fun modelName(model: Long): String = when (model) {
        Rgb -> "Rgb"
        Xyz -> "Xyz"
        Lab -> "Lab"
        Cmyk -> "Cmyk"
        else -> "Unknown"
    }
}
