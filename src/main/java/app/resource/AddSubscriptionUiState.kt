package app.resource

import app.network.AppCheckState

/** The states of adding a subscription: the network result states (Loading, then the mapped result). */
typealias AddSubscriptionUiState = AppCheckState<*>
