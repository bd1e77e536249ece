package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.navigation.EventBus
import app.payment.actions.ActionDispatcher
import app.screens.list.CountriesState
import app.screens.list.NordaFenViewModel
import app.screens.list.PagedList
import billing.subscription.FunctionReferenceAdapter
import nav.result.ResultSender

/**
 * The call-abroad country selector's content (`ViewModelScreen`'s themed content, R8 kind 18; its body is
 * written nowhere): the list of the view model's state, as `PagedList` draws it. On entry [onStart] (the screen's
 * log, `NordaFenAction` 0) runs and the countries load (`ActionDispatcher`'s view-model branch), which the error's
 * retry runs again; the header's back pops, the search field's text filters the list (`FunctionReferenceAdapter`
 * 16) and a picked country goes back as the screen's result (guesses).
 */
@Composable
internal fun ContentLambda(
    viewModel: NordaFenViewModel,
    onStart: () -> Any?,
    eventBus: EventBus,
    resultSender: ResultSender,
    state: State<CountriesState>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) {
    val load = remember(viewModel) { ActionDispatcher(0, viewModel, NordaFenViewModel::class.java, "load", "load()V", 0, -1) }
    val search = remember(viewModel) { FunctionReferenceAdapter(1, viewModel, NordaFenViewModel::class.java, "onSearchValueChanged", "", 0, 16) }
    LaunchedEffect(viewModel) {
        onStart()
        load.invoke()
    }
    // PagedList hands its slots to StyledContentLambda: onStart is the header's back, onBack the error's retry,
    // onSearch the search field's change.
    PagedList(
        state = state.value,
        onStart = { eventBus.pop() },
        onBack = { load.invoke() },
        onItemClick = { resultSender.setResult(it) },
        onSearch = { search.invoke(it) },
        onClose = { eventBus.pop() }
    )
}
