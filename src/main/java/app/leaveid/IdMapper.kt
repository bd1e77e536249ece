package app.leaveid

/**
 * R8-merged one-argument lambda with a bound id ([kind] picks the case), as
 * kotlinx.coroutines.debug.internal.b_2. Its known use is StateCollector 15 (20: the usage of a
 * uuid); what it makes is not shown by the code, so no case is written yet.
 */
class IdMapper(private val id: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw IllegalStateException("IdMapper case $kind is not written")
}
