package app.landing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.injection.SaveState
import app.strings.LandingStrings
import app.ui5.ServiceMessageList
import components.PrimaryButton

/**
 * The landing screen's login panel (`WarningDialog`'s body; its own body is not in the first
 * commit): the state's service messages (a tap on one with a link opens it through [onLoginClick], the
 * screen's URL opener), the start button (busy while the login is saving) and the two links of
 * [strings]: "Log in" starts the sign-in as the start button does ([onStart]), "View our plans" calls
 * [onClose]. [spacing] is the padding, already scaled by the density.
 */
@Composable
internal fun LoginContent(
    state: LandingState,
    onStart: () -> Unit,
    onDismissWarning: () -> Unit,
    spacing: Float,
    strings: LandingStrings,
    onClose: () -> Unit,
    onLoginClick: (Any?) -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(spacing.dp), verticalArrangement = Arrangement.Bottom) {
        ServiceMessageList(state.messages, onClick = { message -> message.url?.let(onLoginClick) })
        // LandingStrings' fixed getStarted text.
        PrimaryButton(onClick = onStart, text = "Login / Register", loading = state.loginState == SaveState.SaveInProgress)
        Text(strings.login, Modifier.padding(top = spacing.dp).clickable { onStart() })
        Text(strings.viewOurPlans, Modifier.padding(top = spacing.dp).clickable { onClose() })
    }
}
