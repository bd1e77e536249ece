package selbemex

// Adapts the Triple constructor to a four-argument function; the fourth argument (the continuation) is ignored
object TripleFactoryA : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Never suspends: the triple is returned directly, and nulls are kept in argument order.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Triple(p1, p2, p3)
}
