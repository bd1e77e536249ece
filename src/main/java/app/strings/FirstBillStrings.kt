package app.strings

/** The first-bill card's entry in a screen's card list; the card's texts are its own (ScreenComposables). */
class FirstBillStrings
