package addons

import android.content.Context
import androidx.compose.runtime.Composable
import app.addons.AddonsViewModel
import app.navigation.EventBus
import app.screens.ComposeScreens

/**
 * The minutes add-ons screen (`ComposeScreens.MinutesAddonsScreen`'s content): the list for the
 * view model's [state], retry with [onRetry], back up with [navigator]. Where a chosen add-on and
 * the terms link lead is not in the first commit, so they do nothing.
 */
@Composable
fun MinutesAddonsRoute(
    viewModel: AddonsViewModel,
    onRetry: () -> Unit,
    navigator: EventBus,
    context: Context,
    state: AddonsUiState
) {
    ComposeScreens.MinutesAddonsContent(
        state,
        onRetry,
        { navigator.navigateUp() },
        {},
        {}
    )
}
