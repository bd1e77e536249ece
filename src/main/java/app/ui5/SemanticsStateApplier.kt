/*
 * Writes accessibility state from checked: type 2 sets the state description to "Expanded" or
 * "Collapsed", and type 0 and every type above 2 set it to "ticked" or "not ticked".
 */
package app.ui5

import androidx.compose.material3.TextFieldColors as FieldModel
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription

class SemanticsStateApplier(
    val type: Int,
    val checked: Boolean
) : (Any?) -> Any? {

    /**
     * model is dropped and the arguments are reordered to (type, checked), so it has no effect on
     * the output.
     */
    constructor(checked: Boolean, model: FieldModel?, type: Int) : this(type, checked)

    override fun invoke(p1: Any?): Any? {
        val type = this.type
        // p1 must be a SemanticsPropertyReceiver or the cast throws.
        val semanticsScope = p1 as SemanticsPropertyReceiver
        when (type) {
            0 -> {
                // Example: checked = false gives "not ticked".
                val description = if (checked) "ticked" else "not ticked"
                semanticsScope.stateDescription = description
            }
            // Type 1 marks the node as a switch and sets selected to checked instead of writing a
            // description.
            1 -> {
                semanticsScope.role = Role.Switch
                semanticsScope.selected = checked
            }
            2 -> {
                val description = if (checked) "Expanded" else "Collapsed"
                semanticsScope.stateDescription = description
            }
            else -> {
                // Any type other than 0, 1 or 2 acts exactly like type 0.
                val description = if (checked) "ticked" else "not ticked"
                semanticsScope.stateDescription = description
            }
        }
        return Unit
    }
}
