package app.switching

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.EventBus
import app.navigation2.RouteDirection
import app.navtypes.pacOrStacNavType
import app.strings.SwitchToIdStep1Pac
import app.strings.SwitchToIdStep1Shared
import app.strings.SwitchToIdStep1Stac
import components.PrimaryButton
import components.HeaderScreen

/** The screens of the switch to this network with a PAC or a STAC. */
object SwitchSteps {
    /**
     * Step 1: how to request the code (a PAC or a STAC), what the code is on demand, and "I have a
     * code", which goes on to step 2 with the same kind of code; the page scrolls.
     */
    @JvmStatic
    @Composable
    fun ProgressRoute(navigator: EventBus, modifier: Modifier?, pacOrStac: PacOrStac) {
        // title, request title, request text, "I have a code", what-is title, what-is text
        val texts = when (pacOrStac) {
            PacOrStac.PAC -> SwitchToIdStep1Pac(SwitchToIdStep1Shared()).run {
                listOf(title, requestACodeTitle, requestACodeText, iHaveACode, whatIsCodeTitle, whatIsCodeText)
            }
            PacOrStac.STAC -> SwitchToIdStep1Stac(SwitchToIdStep1Shared()).run {
                listOf(title, requestACodeTitle, requestACodeText, iHaveACodeLabel, whatIsCodeTitle, whatIsCodeText)
            }
        }
        var explained by remember { mutableStateOf(false) }
        HeaderScreen(title = texts[0], (modifier ?: Modifier).verticalScroll(rememberScrollState()), onBack = { navigator.pop() }, spacing = 12.dp) {
            Text(texts[1])
            Text(texts[2])
            TextButton(onClick = { explained = !explained }) { Text(texts[4]) }
            if (explained) Text(texts[5])
            PrimaryButton(
                onClick = { navigator.navigate(RouteDirection("switch_step2_screen/" + pacOrStacNavType.serializeValue(pacOrStac))) },
                text = texts[3],
            )
        }
    }
}
