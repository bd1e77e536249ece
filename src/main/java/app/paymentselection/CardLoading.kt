package app.paymentselection

/** Marker of the card selection while the payment info is still loading (see LoadingUiState). */
interface CardLoading : CardSelectionItem
