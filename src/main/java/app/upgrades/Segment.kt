/*
 * One upgrade deal offer for a segment; dealUpfrontCost and finalOfferUrl are the only nullable
 * fields, and contractLength is a plain Int.
 */
package app.upgrades

data class Segment(
    val enabled: Boolean,
    val segmentId: String,
    val dealTitle: String,
    val dealHandsetName: String,
    val dealMonthlyRecurringCost: String,
    val dealUpfrontCost: String?,
    val dealData: String,
    val dealImageUrl: String,
    val dealSpecificUrl: String,
    val allUpgradesUrl: String,
    val churnModel: ChurnModel,
    val finalOfferUrl: String?,
    val dealType: DealType,
    val contractLength: Int
)
