package app.shared

/**
 * Up to five values of different types held together. The tag runtime builds it from a type
 * code and a value (MultiTypeHolder(type, value)); the list of escapings applied to that value
 * then sits in [tertiary].
 */
class MultiTypeHolder<A, B, C, D, E>(
    @JvmField var primary: A,
    @JvmField var secondary: B,
    @JvmField var tertiary: C,
    @JvmField var quaternary: D,
    @JvmField var quinary: E,
) {
    @Suppress("UNCHECKED_CAST")
    constructor(type: A, value: B) : this(type, value, ArrayList<Int>() as C, null as D, null as E)

    override fun toString(): String = "MultiTypeHolder($primary, $secondary, $tertiary, $quaternary, $quinary)"
}
