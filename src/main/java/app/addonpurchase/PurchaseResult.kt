package app.addonpurchase

import java.util.Date

/** How an add-on purchase ended. */
abstract class PurchaseResult

/** A purchase that went through; the add-on renews on [renewalDate]. */
data class PurchaseCompleted(val renewalDate: Date) : PurchaseResult()
