package matrix

/**
 * 3x3 matrix values (row-major, nine floats) with a weight that orders matrices (SortOrder kind 6:
 * the smaller weight first).
 */
class Matrix3x3(
    @JvmField val values: FloatArray = FloatArray(9),
    @JvmField val weight: Int = 0
) {
    override fun equals(other: Any?): Boolean =
        other is Matrix3x3 && values.contentEquals(other.values) && weight == other.weight

    override fun hashCode(): Int = values.contentHashCode() * 31 + weight

    override fun toString(): String = "Matrix3x3(values=${values.contentToString()}, weight=$weight)"
}
