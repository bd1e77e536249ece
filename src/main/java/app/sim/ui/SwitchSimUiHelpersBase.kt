package app.sim.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.EventBus
import app.navigation.destinations.SwitchStep3ScreenDestination
import app.network.SuccessResult
import app.payment.actions.SwitchStep3ScreenNavArgs
import app.switching.currentSubscriptionId
import app.switching.rememberSwitchingDependencies
import app.switching.requestPortIn
import app.switchsteps.SwitchStep2ScreenNavArgs
import components.PrimaryButton
import kotlinx.coroutines.launch
import app.switching.PacOrStac
import components.HeaderScreen

/**
 * Base of states built with a kind number, such as the account screen's ConstantDefaults (kind 0).
 */
open class SwitchSimUiHelpers(@JvmField val kind: Int) {
    companion object {
        /**
         * Switch step 2: the number to move and its PAC or STAC. Next checks them with the carrier
         * and goes on to step 3 with the code's expiry date.
         */
        @JvmStatic
        @Composable
        fun PacOrStacScreen(modifier: Modifier?, navigator: EventBus, navArgs: SwitchStep2ScreenNavArgs) {
            val dependencies = rememberSwitchingDependencies()
            val scope = rememberCoroutineScope()
            var number by remember { mutableStateOf("") }
            var code by remember { mutableStateOf("") }
            var checking by remember { mutableStateOf(false) }
            var refused by remember { mutableStateOf(false) }
            HeaderScreen(title = "Step 2", modifier ?: Modifier, onBack = { navigator.pop() }, spacing = 12.dp) {
                // SwitchToIdStep2Pac's and SwitchToIdStep2Stac's field labels.
                val (numberLabel, codeLabel) = when (navArgs.pacOrStac) {
                    PacOrStac.PAC -> "Enter the mobile number you want to keep." to "Enter your PAC from your previous network."
                    PacOrStac.STAC -> "Enter the mobile number you want to ditch." to "Enter your STAC from your previous network."
                }
                OutlinedTextField(number, { number = it.trim() }, label = { Text(numberLabel) })
                OutlinedTextField(code, { code = it.trim().uppercase() }, label = { Text(codeLabel) })
                PrimaryButton(
                    onClick = {
                        checking = true
                        refused = false
                        scope.launch {
                            val result = dependencies.currentSubscriptionId()
                                ?.let { dependencies.portInRepo.requestPortIn(it, navArgs.pacOrStac, number, code) }
                            checking = false
                            if (result is SuccessResult) {
                                val args = SwitchStep3ScreenNavArgs(code, number, navArgs.pacOrStac, result.data.expiryDate)
                                navigator.navigate(SwitchStep3ScreenDestination.buildRoute(args))
                            } else {
                                refused = true
                            }
                        }
                    },
                    text = "Next",
                    enabled = number.isNotEmpty() && code.isNotEmpty() && !checking,
                    loading = checking,
                )
            }
        }

        /** A country's row in the roaming add-on's country list: [CountryRow] (the name over a divider). */
        @JvmStatic
        @Composable
        fun CountryText(countryName: String, modifier: Modifier) = CountryRow(countryName, modifier)

        /** A country's name as a list header: [CountryRow]. */
        @JvmStatic
        @Composable
        fun CountryNameHeader(countryName: String, modifier: Modifier) = CountryRow(countryName, modifier)
    }
}
