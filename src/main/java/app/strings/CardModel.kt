package app.strings

/**
 * The wallet screen's copy (`AppStrings.wallet`), handed to the saved-card row and its remove
 * dialog (`WalletUiUtils.showPaymentDialog`, `app/cardui/CardScreen.java`, `CardStatusText.java`).
 * No caller reads a text of it; the screen's texts are literals where they are drawn.
 */
class CardModel
