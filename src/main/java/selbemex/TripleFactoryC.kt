package selbemex

// Adapts the Triple constructor to combine's three-value suspend step
object TripleFactoryC : suspend (Any?, Any?, Any?) -> Any? {
    /**
     * Never suspends: the triple is returned directly, and nulls are kept in argument order.
     */
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Triple(p1, p2, p3)
}
