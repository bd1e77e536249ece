package app.autofill

import androidx.compose.ui.Modifier
import functions.OneArgFunction
import v2.SemanticsApplier

class CallbackNode(val function: OneArgFunction<*, *>) :
    Modifier.Node(), SemanticsApplier {

    /**
     * The cast is unchecked because of erasure, so a function built for another argument type
     * fails only once it is invoked.
     */
    override fun dispatch(config: PropertyReceiver) {
        (function as OneArgFunction<PropertyReceiver, Unit>).invoke(config)
    }
}
