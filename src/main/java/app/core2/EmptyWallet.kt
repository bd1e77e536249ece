package app.core2

/**
 * A subscription's wallet as MyWalletRepo reads it (WalletDto): its saved card, a [SavedCard] known by its token,
 * or DefaultHolder, the one card kind that is no ActiveCard, when none is saved.
 */
class EmptyWallet(val existingCard: ExistingCard = DefaultHolder.INSTANCE)

/** The wallet's saved card (WalletDto.tokenizedCardNo): the token a saved-card top-up is paid with. */
data class SavedCard(val token: String) : ActiveCard
