package app.core2

/**
 * The card the customer has saved for payments, as the wallet reports it; the kinds of card
 * (an active card, a saved card shown on the card screens...) implement it.
 */
interface ExistingCard
