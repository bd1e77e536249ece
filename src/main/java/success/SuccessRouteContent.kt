package success

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import app.screens.ComposeScreens

/** The success screen's content: title, optional message and detail; Done runs [onDone], then goes back. */
@Composable
fun SuccessRouteContent(
    viewModel: SuccessViewModel,
    onDone: () -> Unit,
    title: String,
    message: String?,
    detail: String?,
    navigator: EventBus
) {
    ComposeScreens.SuccessScreen(title, message, detail) {
        onDone()
        navigator.navigateUp()
    }
}
