package hashing

/** Hash-combining step of generated equals/hashCode pairs. */
object HashHelpers {
    /** Adds [value]'s hash to [hash] and multiplies by [prime]. */
    @JvmStatic
    fun mix(value: Float, hash: Int, prime: Int): Int = (hash + value.hashCode()) * prime
}
