@file:JvmName("RelinkScreens")

package linking

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.injection.SaveState
import app.strings.MessageFactory
import app.strings.OtpText
import app.strings.RelinkSubscriptionStrings
import app.ui5.LoadingIndicator
import components.HeaderScreen
import components.PrimaryButton
import relink.RelinkSubscriptionState
import theme.LocalStrings

/**
 * The relink step of the add-subscription flow (`AccountActionsLambda` 17, in the panel whose resume
 * reads the account's email: SaveScreenLambda's RelinkAction 1), in the texts of
 * RelinkSubscriptionStrings as the on-list `renderNavArgsScreen` shows them: a spinner until the
 * email is known and while the relink saves; then the question whether to add [phoneNumber] to that
 * email with the generic "Confirm" ([onRelink]). A failed relink says the number is linked to
 * another email (tapping it is [onMoreInfo]) with "Ok" ([onDismissWarning]); a saved one goes on
 * ([onRelinked]). Back is [onClose]; "Log out" ([onLogout]) shows only when [canLogOut] (first time
 * in the onboarding flow; guess). [onLoad] relinks as [onRelink] does (app.actions.ActionDispatcher
 * 21 and 22) and is not shown a second time.
 */
@Composable
fun RelinkSubscriptionScreen(
    state: RelinkSubscriptionState,
    phoneNumber: String,
    onClose: () -> Unit,
    canLogOut: Boolean,
    onLogout: () -> Unit,
    onLoad: () -> Unit,
    onRelink: () -> Unit,
    onRelinked: () -> Unit,
    onDismissWarning: () -> Unit,
    onMoreInfo: () -> Unit,
) {
    LaunchedEffect(state.relinkState) {
        if (state.relinkState == SaveState.SaveSuccess) onRelinked()
    }
    val strings = RelinkSubscriptionStrings(MessageFactory(0.toByte(), 22), OtpText(12))
    val generic = LocalStrings.current.genericStrings
    HeaderScreen(title = "", onBack = onClose) {
        val email = state.email
        when {
            email == null || state.relinkState == SaveState.SaveInProgress -> LoadingIndicator()
            state.relinkState == SaveState.SaveFailure -> {
                Text(strings.alreadyLinkedText(phoneNumber) as AnnotatedString, Modifier.clickable(onClick = onMoreInfo))
                PrimaryButton(onClick = onDismissWarning, text = generic.ok)
            }
            else -> {
                Text(strings.addNumberQuestion(phoneNumber, email) as String)
                PrimaryButton(onClick = onRelink, text = generic.confirm)
            }
        }
        if (canLogOut) PrimaryButton(onClick = onLogout, text = generic.logout)
    }
}
