package app.navigation.destinations

/** hashCode step of the data classes: (hash + value) * prime. */
object HashSupport {
    @JvmStatic
    fun combineInt(value: Int, hash: Int, prime: Int): Int = (hash + value) * prime
}
