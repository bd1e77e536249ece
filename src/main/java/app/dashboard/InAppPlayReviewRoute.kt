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
import app.logging.CsLogger
import app.navigation.EventBus
import app.navigation.destinations.PreLoadSubscriptionDestination
import app.subscription.PreloadStyle
import auth.AuthState
import components.HeaderScreen

/** in_app_play_review (`MultiScreenDestination` 1's `root_content`): its body is written nowhere; a plain untitled frame that goes back (guess). */
@Composable
fun InAppPlayReviewRoute(viewModel: Any?, navigator: EventBus) {
    // The start state of the launcher activity's view model (the one MainActivity holds).
    val start by viewModel<DeepLinkViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity).state.collectAsState()
    val authState = (start as? Loaded)?.authState
    // As the first commit's SwitchedSuspendLambda 13 does on the auth state: signed in -> the subscriptions'
    // preload (splash style), signed out -> the landing screen, each replacing root_content; unknown -> stay.
    LaunchedEffect(authState) {
        when (authState) {
            AuthState.Authorised -> try {
                navigator.navigate(PreLoadSubscriptionDestination(PreloadStyle.Splash)) {
                    popUpTo("root_content") { inclusive = true }
                }
            } catch (e: IllegalArgumentException) {
                CsLogger.logError()
            }
            AuthState.NotAuthorised -> try {
                navigator.navController.navigate("landing_screen") {
                    popUpTo("root_content") { inclusive = true }
                }
            } catch (e: IllegalArgumentException) {
                CsLogger.logError()
            }
            else -> {}
        }
    }
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
