package app.navigation.destinations

/** hashCode steps of the data classes, folded field by field with a prime. */
object HashUtils {
    /** Folds the next field into the running hash: (hash + value) * prime. */
    @JvmStatic
    fun mix(value: Int, hash: Int, prime: Int): Int = (hash + value) * prime

    /** The step of a first field: the empty hash 0 times seed, plus its hash (0 for null), times prime. */
    @JvmStatic
    fun combineHash(value: Any?, seed: Int, prime: Int): Int = (0 * seed + (value?.hashCode() ?: 0)) * prime

    /** The direction to the route made of the given pieces (base route, encoded arguments, separators) in order. */
    @JvmStatic
    fun routeOf(vararg parts: String): app.navigation2.RouteDirection = app.navigation2.RouteDirection(parts.joinToString(""))
}
