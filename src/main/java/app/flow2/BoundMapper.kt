package app.flow2

/**
 * R8-merged one-argument lambda with two bound values ([kind] picks the case), as
 * kotlinx.coroutines.debug.internal.b_2. Its known use is StateCollector 13 (10: a subscription's
 * usage, bound to the add-on details view model and the subscription); what it makes is not shown by
 * the code, so no case is written yet.
 */
class BoundMapper(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw IllegalStateException("BoundMapper case $kind is not written")
}
