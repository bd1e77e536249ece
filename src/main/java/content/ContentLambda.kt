package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.navigation.EventBus
import app.screens.list.CountriesState
import app.screens.list.NordaFenAction
import app.screens.list.NordaFenViewModel
import app.screens.list.PagedList
import nav.result.ResultSender

/**
 * The call-abroad country selector's content (`ViewModelScreen`'s themed content, R8 kind 18; its body is
 * written nowhere): the list of the view model's state, as `PagedList` draws it. Guesses: [onStart] (the
 * screen's log action, `NordaFenAction` 0) runs as the list's start action, back and close pop the screen,
 * a picked item goes back as the screen's result, and the search logs `NordaFenAction` 1 (its
 * "country search" click event).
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
    PagedList(
        state = state.value,
        onStart = onStart,
        onBack = { eventBus.pop() },
        onItemClick = { resultSender.setResult(it) },
        onSearch = { NordaFenAction(viewModel, 1).invoke() },
        onClose = { eventBus.pop() }
    )
}
