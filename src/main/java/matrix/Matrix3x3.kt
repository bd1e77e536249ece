package matrix

/**
 * A 3x3 matrix held as nine floats, row by row. Its callers read only [values] (printing) and
 * [weight] (ordering, smaller first).
 */
class Matrix3x3(
    @JvmField val values: FloatArray = FloatArray(9),
    @JvmField val weight: Int = 0,
)
