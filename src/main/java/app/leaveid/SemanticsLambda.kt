package app.leaveid

/**
 * R8-merged mapper with one bound value ([kind] picks the case). Its known use is SwitchedSuspendLambda 4 (kind 11:
 * the billing method read for an id); its body is shown nowhere, so no case is written yet.
 */
class SemanticsLambda(val bound: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw IllegalStateException("SemanticsLambda case $kind is not written")
}
