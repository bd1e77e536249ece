package app.paymentselection

/** The kind of payment a card item stands for (see SelectedState). */
interface CardType
