package app.strings

/** The recently-upgraded card's entry in a screen's card list; the card's texts are its own (ScreenComposables). */
class UpgradeStrings
