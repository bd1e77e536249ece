package app.core2

/**
 * A wallet with no saved payment card: what MyWalletRepo reports for every subscription. Its card is
 * DefaultHolder, the one card kind that is no ActiveCard.
 */
object EmptyWallet {
    val existingCard: ExistingCard = DefaultHolder.INSTANCE
}
