package app.payments

import kotlin.coroutines.Continuation

/**
 * R8-merged suspend step of k1_2.O with a bound customer repository ([kind] picks the case). Its
 * known uses are StateCollector 9 (0: the account) and 3 (1: the accounts); the flow each makes is not
 * shown by the code, so no case is written yet.
 */
class AccountTransform(
    private val customers: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = throw IllegalStateException("AccountTransform case $kind is not written")
}
