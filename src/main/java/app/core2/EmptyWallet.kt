package app.core2

/** A wallet with no saved payment card: what MyWalletRepo reports for every subscription. */
object EmptyWallet
