package app.autofill

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * Offers the system autofill for [autofillTypes] while this element has focus; a value the user
 * picks (e.g. an SMS one-time code) goes to [onFill].
 */
@Suppress("DEPRECATION")
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(autofillTypes: List<AutofillType>, onFill: (String) -> Unit): Modifier = composed {
    val autofillNode = remember(autofillTypes, onFill) { AutofillNode(autofillTypes = autofillTypes, onFill = onFill) }
    val autofillTree = LocalAutofillTree.current
    DisposableEffect(autofillTree, autofillNode) {
        autofillTree += autofillNode
        onDispose { autofillTree.children.remove(autofillNode.id) }
    }
    val autofill = LocalAutofill.current
    this
        .onGloballyPositioned { autofillNode.boundingBox = it.boundsInWindow() }
        .onFocusChanged { focusState ->
            autofill?.run {
                if (focusState.isFocused) requestAutofillForNode(autofillNode) else cancelAutofillForNode(autofillNode)
            }
        }
}
