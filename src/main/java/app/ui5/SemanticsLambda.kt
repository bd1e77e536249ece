package app.ui5

import app.strings.AppStrings
import app.usage.UsageFormatter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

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
        val s = p1 as SemanticsPropertyReceiver
        // Mode 0 reads the description, and every other mode the spoken amount (getUnit).
        if (mode == 0) {
            s.contentDescription = resolver.getDescription(node)
        } else {
            s.contentDescription = resolver.getUnit(node)
        }
        return Unit
    }
}
