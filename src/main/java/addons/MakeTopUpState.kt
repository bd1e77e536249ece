/*
 * Immutable state holding the top-up amount field's text and selection.
 */
package addons

import androidx.compose.ui.text.input.TextFieldValue as w_2

internal data class MakeTopUpState(
    val updatedCap: w_2
)
