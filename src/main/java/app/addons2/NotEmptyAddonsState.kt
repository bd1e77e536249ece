/*
 * Holds roaming add-on destinations together with the current search field value used to filter
 * them.
 */
package app.addons2

import app.billing5.RoamingAddonDestination
import androidx.compose.ui.text.input.TextFieldValue as w_2

data class NotEmpty(val addons: List<RoamingAddonDestination>,
                    val searchValue: w_2)
                    : RoamingAddonsState()
