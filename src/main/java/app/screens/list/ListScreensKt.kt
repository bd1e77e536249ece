/*
 * Hosts a list screen. PagedList builds a StyledContentLambda from the state, selector strings,
 * density and callbacks and gives it to a full-screen LazyColumn as its content. ViewModelScreen
 * passes the collected state and a remembered action to ContentLambda inside ThemedContent.
 */
package app.screens.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import content.ContentLambda
import app.navigation.EventBus
import app.flow2.MappingFunction
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import theme.LocalStrings
import app.navigation.DefaultProviders
import org.koin.androidx.compose.koinViewModel
import nav.result.ResultSender
import app.theme.AppTheme.ThemedContent
import app.ui.StyledContentLambda
import androidx.compose.ui.platform.LocalDensity
import app.screens.list.NordaFenAction as ViewModelAction

@Composable
fun PagedList(
    state: CountriesState,
    onStart: () -> Any? = remember { DefaultProviders(3) },
    onBack: () -> Any? = remember { DefaultProviders(3) },
    onItemClick: (Any?) -> Any? = remember { MappingFunction(23) },
    onSearch: (Any?) -> Any? = remember { MappingFunction(24) },
    onClose: () -> Any? = remember { DefaultProviders(3) }
) {
    val nordaFenCountrySelectorStrings = LocalStrings.current.addons.nordaFenCountrySelectorStrings
    val density = LocalDensity.current
    // Keyed on every input so the content is rebuilt when any of them changes instead of showing
    // stale state.
    val styledContentLambda = remember(
        state, onStart, nordaFenCountrySelectorStrings, onBack, onClose, onSearch, density, onItemClick
    ) {
        StyledContentLambda(
            state, nordaFenCountrySelectorStrings,
            onStart,
            onBack,
            onClose,
            onSearch,
            density,
            onItemClick
        )
    }
    // Insets are applied before fillMaxSize, so the list fills the area inside the system bars.
    LazyColumn(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(1.0f),
        content = styledContentLambda,
    )
}

@Composable
internal fun ViewModelScreen(
    viewModel: NordaFenViewModel = koinViewModel(),
    eventBus: EventBus,
    resultSender: ResultSender
) {
    // The State object itself is passed on, not its value, so the read happens inside
    // ContentLambda.
    val collectAsState = viewModel.stateFlow.collectAsState()
    val viewModelAction = remember(viewModel) { ViewModelAction(viewModel, 0) }
    ThemedContent(false) {
        ContentLambda(
            viewModel,
            viewModelAction,
            eventBus,
            resultSender,
            collectAsState,
            18
        )
    }
}
