package app.consent.state

/** Plan state of the consent screen: its UI states (ConsentReadyState, Loaded, ...). */
typealias ConsentPlanState = ConsentUiState
