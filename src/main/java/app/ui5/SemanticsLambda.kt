package app.ui5

import app.strings.AppStrings
import app.usage.UsageFormatter

/**
 * Semantics block that sets a description for [node]; [mode] selects which
 * formatter text is used.
 */
class SemanticsLambda(
    val resolver: UsageFormatter,
    val node: AppStrings,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val s = p1 as d3.b0_2
        // Mode 0 uses describe, and every other mode uses describeDetail.
        if (mode == 0) {
            d3.z_2.b(s, resolver.describe(node))
        } else {
            d3.z_2.b(s, resolver.describeDetail(node))
        }
        return Unit
    }
}
