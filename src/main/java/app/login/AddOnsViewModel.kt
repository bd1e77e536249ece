package app.login

import app.network.AppCheckState
import app.network.EmptyState
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the add-ons read (StateCollector 23 stores each result in [addOnsState]); empty until the first one. */
class AddOnsViewModel {
    val addOnsState = MutableStateFlow<AppCheckState<*>>(EmptyState.instance())
}
