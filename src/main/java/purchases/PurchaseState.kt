package purchases

/** The state of a purchase. */
sealed interface PurchaseState

/** A purchase of the offer [offerId] that has not completed yet. */
data class PendingPurchase(val offerId: String) : PurchaseState
