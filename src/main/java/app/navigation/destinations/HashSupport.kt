package app.navigation.destinations

/** hashCode steps of the data classes: (hash + value's hash) * prime. */
object HashSupport {
    @JvmStatic
    fun combineInt(value: Int, hash: Int, prime: Int): Int = (hash + value) * prime

    @JvmStatic
    fun combineDouble(value: Double, hash: Int, prime: Int): Int = (hash + value.hashCode()) * prime
}
