package app.dashboard

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.injection.DeepLinkViewModel
import app.injection.Loaded
import app.coroutines2.SwitchedSuspendLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import components.HeaderScreen

/** in_app_play_review (`MultiScreenDestination` 1's `root_content`): its body is written nowhere; a plain untitled frame that goes back (guess). */
@Composable
fun InAppPlayReviewRoute(viewModel: Any?, navigator: EventBus) {
    // The start state of the launcher activity's view model (the one MainActivity holds).
    val start by viewModel<DeepLinkViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity).state.collectAsState()
    val authState = (start as? Loaded)?.authState
    // The first commit's SwitchedSuspendLambda 13 on the auth state: signed in -> the subscriptions' preload
    // (splash style), signed out -> the landing screen, each popping root_content; unknown -> stay.
    if (authState != null) {
        val auth = remember(authState) { mutableStateOf(authState) }
        LaunchedEffect(authState, block = SwitchedSuspendLambda(navigator, auth, null, 13) as suspend CoroutineScope.() -> Unit)
    }
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
