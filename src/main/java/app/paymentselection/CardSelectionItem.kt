package app.paymentselection

/** An entry of the card selection list (a saved card, a card action or a card event). */
interface CardSelectionItem
