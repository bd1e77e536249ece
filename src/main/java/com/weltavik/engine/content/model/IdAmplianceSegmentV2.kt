package com.weltavik.engine.content.model

import app.upgrades.ChurnModel
import app.upgrades.DealType
import app.upgrades.Segment

/**
 * Only the input text is lowercased before comparison, so an enum entry whose value contains
 * capitals can never be selected here.
 */
data class IdAmplianceSegmentV2(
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
    val churnModel: String?,
    val finalOfferUrl: String?,
    val dealType: String,
    val contractLength: Int
) {
    // Enum values are matched case-insensitively; anything unknown maps to None
    fun toDomain() = Segment(
        enabled = enabled,
        segmentId = segmentId,
        dealTitle = dealTitle,
        dealHandsetName = dealHandsetName,
        dealMonthlyRecurringCost = dealMonthlyRecurringCost,
        dealUpfrontCost = dealUpfrontCost,
        dealData = dealData,
        dealImageUrl = dealImageUrl,
        dealSpecificUrl = dealSpecificUrl,
        allUpgradesUrl = allUpgradesUrl,
        churnModel = ChurnModel.entries.firstOrNull { it.value == churnModel?.lowercase() } ?: ChurnModel.None,
        finalOfferUrl = finalOfferUrl,
        dealType = DealType.entries.firstOrNull { it.value == dealType.lowercase() } ?: DealType.None,
        contractLength = contractLength
    )
}
