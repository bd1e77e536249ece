package app.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The state of a search field (app.plans.ui.ScreenLambda 5). */
interface SearchState

/** A search field's state: the [query] typed so far. */
class SearchStateImpl(query: String = "") : SearchState {
    var query: String by mutableStateOf(query)
}
