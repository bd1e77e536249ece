/*
 * Wraps a stored one-argument function as a semantics modifier node and calls it with the property
 * receiver each time semantics are applied.
 */
package app.autofill

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode as SemanticsApplier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as PropertyReceiver
import kotlin.jvm.functions.Function1 as OneArgFunction

class CallbackNode(val function: OneArgFunction<*, *>) :
    Modifier.Node(), SemanticsApplier {

    override fun PropertyReceiver.applySemantics() {
        (function as OneArgFunction<PropertyReceiver, Unit>).invoke(this)
    }
}
