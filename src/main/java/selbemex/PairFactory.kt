package selbemex

// Adapts the Pair constructor to a three-argument function; the third argument (the continuation) is ignored
object PairFactory : (Any?, Any?, Any?) -> Any? {
    /**
     * Never suspends: the third argument is ignored and the pair is returned directly.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return Pair<Any?, Any?>(p1, p2)
    }
}
