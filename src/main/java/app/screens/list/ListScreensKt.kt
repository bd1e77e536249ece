package app.screens.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import content.ContentLambda
import app.navigation.EventBus
import app.flow2.MappingFunction
import g0.d_2
import g0.g2_2
import localization.LocalStrings
import app.navigation.DefaultProviders
import org.koin.androidx.compose.koinViewModel
import nav.result.ResultSender
import theme.ThemedContent
import app.ui.StyledContentLambda
import w2.e1_2

/**
 * Each default callback is created inside remember, so a caller that omits it still gets one
 * stable instance across recompositions.
 */
@Composable
fun PagedList(
    state: CountriesState,
    onStart: () -> Unit = remember { DefaultProviders(3) },
    onBack: () -> Unit = remember { DefaultProviders(3) },
    onItemClick: (Any?) -> Unit = remember { MappingFunction(23) },
    onSearch: (Any?) -> Unit = remember { MappingFunction(24) },
    onClose: () -> Unit = remember { DefaultProviders(3) }
) {
    val nordaFenCountrySelectorStrings = LocalStrings.current.addonsStrings.nordaFenCountrySelector
    val density = e1_2.i.current
    // Keyed on every input, so the content lambda is rebuilt only when one of them changes and
    // LazyColumn keeps the same lambda across other recompositions.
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
    LazyColumn(
        modifier = g2_2.b(
            d_2.D(
                Modifier
            ), 1.0f
        ),
        content = styledContentLambda,
    )
}

@Composable
fun ViewModelScreen(
    viewModel: NordaFenViewModel = koinViewModel(),
    eventBus: EventBus,
    resultSender: ResultSender
) {
    // The state is read inside ContentLambda, so a new value on uiStateFlow recomposes that
    // content.
    val collectAsState = viewModel.uiStateFlow.collectAsState()
    // One action per view model instance.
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
