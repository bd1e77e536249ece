package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import account.api.SubscriptionsController
import app.edit.EditUrlRepository
import auth.SessionManager
import subscription3.AddSubscriptionUseCase
import app.injection.SaveState
import app.navigation.EventBus
import app.strings.MessageFactory
import app.strings.OtpText
import app.strings.RelinkSubscriptionStrings
import app.ui5.LoadingIndicator
import relink.RelinkAction
import relink.RelinkSubscriptionScreenNavArgs
import relink.RelinkViewModel
import app.actions.ActionDispatcher
import app.ui.state.ScreenActions
import servicemessage.ServiceMessageAction

/**
 * The relink step of the add-subscription flow (RelinkSubscriptionStrings' texts): a spinner until
 * the account's email is known, then the question whether to add the number to it; a failed relink
 * says the number is linked to another email. As the first commit's `AccountActionsLambda` 17 hands its
 * screen the actions: Yes relinks (`ActionDispatcher` 22: the number with the passcode texted to it), No
 * closes the step (`ServiceMessageAction` 18); a relinked number goes on to the status checker
 * (`ScreenActions` 8), a refused one offers Try again after the warning (`ActionDispatcher` 23 clears it).
 */
@Composable
fun renderNavArgsScreen(viewModel: RelinkViewModel?, navigator: EventBus, navArgs: RelinkSubscriptionScreenNavArgs) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 105, on this entry's arguments.
        RelinkViewModel(
            createSavedStateHandle(), it.editUrlRepositoryProvider.get() as EditUrlRepository, it.addSubscriptionUseCaseProvider.get() as AddSubscriptionUseCase,
            it.subscriptionsControllerProvider.get() as SubscriptionsController, it.sessionManagerProvider.get() as SessionManager,
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    // As the first commit's relink launcher (SaveScreenLambda 2) does on resume: kind 1 reads the account's email.
    LaunchedEffect(model) { RelinkAction(model, 1)() }
    val state by model.state.collectAsState()
    LaunchedEffect(state.relinkState) { if (state.relinkState == SaveState.SaveSuccess) ScreenActions(8, navigator, navArgs)() }
    val strings = RelinkSubscriptionStrings(MessageFactory(0.toByte(), 22), OtpText(12))
    val email = state.email
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (email == null || state.relinkState == SaveState.SaveInProgress) {
            LoadingIndicator()
        } else {
            Text(strings.addNumberQuestion(navArgs.phoneNumber, email) as String)
            if (state.relinkState == SaveState.SaveFailure) {
                Text(strings.alreadyLinkedText(navArgs.phoneNumber) as AnnotatedString)
                Button(onClick = { ActionDispatcher(0, model, RelinkViewModel::class.java, "dismissWarning", "dismissWarning()V", 0, 23)() }) { Text("Try again") }
            } else {
                Button(onClick = { ActionDispatcher(0, model, RelinkViewModel::class.java, "relink", "relink()V", 0, 22)() }) { Text("Yes") }
                Button(onClick = ServiceMessageAction(navigator, 18)) { Text("No") }
            }
        }
    }
}
