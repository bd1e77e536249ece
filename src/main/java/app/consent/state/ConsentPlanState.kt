package app.consent.state

/** The consent screen's plan states share the consent UI state base (PlansViewModel starts at ConsentReadyState). */
typealias ConsentPlanState = ConsentUiState
