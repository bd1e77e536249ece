package app.strings

/** The texts of the wallet screen, one group of [Strings]; no screen on the list reads them yet. */
class MyWalletStrings
