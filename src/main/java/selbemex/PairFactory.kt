package selbemex

// Adapts the Pair constructor to combine's two-value suspend step
object PairFactory : suspend (Any?, Any?) -> Any? {
    /**
     * Never suspends: the pair is returned directly.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return Pair<Any?, Any?>(p1, p2)
    }
}
