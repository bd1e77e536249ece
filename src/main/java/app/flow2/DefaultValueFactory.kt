package app.flow2

/**
 * R8-merged one-argument lambda ([kind] picks the case), the ExpiringCache mapper of StateCollector 3
 * and 5 (17: the "global" settings) and 6 (22: a subscription's bundles), as
 * kotlinx.coroutines.debug.internal.b_2; what they make is not shown by the code, so no case is
 * written yet.
 */
class DefaultValueFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw IllegalStateException("DefaultValueFactory case $kind is not written")
}
