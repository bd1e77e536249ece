/*
 * Wires the landing view model into two composables. LandingScreen hands ThumbprintPanel a
 * transparent style, a load callback and a view-model action, and its content builds ScreenLambda
 * from the view model, event bus, context and landing strings. WarningDialog shows LoginContent
 * inside ThemedContent.
 */
package app.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import app.billing3.DispatchingAction
import app.ui5.ScreenStyle
import app.ui5.ThumbprintPanel
import app.navigation.EventBus
import app.flow2.MappingFunction
import theme.LocalStrings
import app.navigation.DefaultProviders
import org.koin.androidx.compose.koinViewModel
import billing.subscription.ScreenLambda
import app.theme.AppTheme.ThemedContent

@Composable
fun LandingScreen(
    viewModel: LandingViewModel = locatorLandingViewModel(),
    eventBus: EventBus
) {
    // Keyed on viewModel, so the action survives recomposition and is rebuilt only for a different
    // view model; onLoad below follows the same rule.
    val viewModelAction = remember(viewModel) { DispatchingAction(27, viewModel) }
    val context = LocalContext.current
    val landingStrings = LocalStrings.current.landingStrings
    val screenStyle = ScreenStyle.Transparent
    val onLoad = remember(viewModel) { viewModel::load }
    ThumbprintPanel(
        screenStyle, {}, onLoad, { viewModelAction() },
        { ScreenLambda(viewModel, eventBus, context, landingStrings, 25)(currentComposer, 0) }
    )
}

@Composable
internal fun WarningDialog(
    state: LandingState,
    spacing: Float,
    onStart: () -> Unit,
    onDismissWarning: () -> Unit,
    onLoginClick: (Any?) -> Unit = remember { MappingFunction(25) as (Any?) -> Unit },
    onClose: () -> Unit = remember { DefaultProviders(3) as () -> Unit }
) {
    val landingStrings = LocalStrings.current.landingStrings
    ThemedContent(false) {
        val density = LocalDensity.current.density
        // Spacing is multiplied by density, so 8 at density 2.0 reaches LoginContent as 16.
        LoginContent(
            state, onStart, onDismissWarning,
            spacing* density,
            landingStrings,
            onClose,
            onLoginClick,
        )
    }
}
