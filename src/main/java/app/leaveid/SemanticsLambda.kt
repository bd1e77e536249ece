package app.leaveid

import app.network.SuccessResult
import billing.BillingMethod

/**
 * R8-merged mapper with one bound value ([kind] picks the case). Its known use is SwitchedSuspendLambda 4 (kind 11:
 * the paper-billing choice read for the bound subscription id, as that line's [BillingMethod], which
 * StateUpdateCollector 4 shows); its other cases are shown nowhere.
 */
class SemanticsLambda(val bound: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        11 -> SuccessResult(BillingMethod(bound as String, p1 as Boolean))
        else -> throw IllegalStateException("SemanticsLambda case $kind is not written")
    }
}
