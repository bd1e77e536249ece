package app.paymentselection

/** The way of paying chosen on the checkout screen: from the balance, with a saved card, or with a new card. */
enum class SelectedState : CardType {
    Balance,
    CardFlow,
    NewCard,
}
