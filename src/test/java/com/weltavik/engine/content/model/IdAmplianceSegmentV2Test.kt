package com.weltavik.engine.content.model

import app.upgrades.ChurnModel
import app.upgrades.DealType
import org.junit.Assert.assertEquals
import org.junit.Test

class IdAmplianceSegmentV2Test {
    private fun segment(churnModel: String?, dealType: String) = IdAmplianceSegmentV2(
        enabled = true, segmentId = "s1", dealTitle = "Deal", dealHandsetName = "Phone",
        dealMonthlyRecurringCost = "£10", dealUpfrontCost = null, dealData = "10GB", dealImageUrl = "img",
        dealSpecificUrl = "deal", allUpgradesUrl = "all", churnModel = churnModel, finalOfferUrl = null,
        dealType = dealType, contractLength = 24
    )

    @Test
    fun enumsMatchIgnoringCaseAndUnknownOrMissingValuesAreNone() {
        val known = segment("Low_Early_Upgrade", "HANDSET").toDomain()
        assertEquals(ChurnModel.LowEarlyUpgrade, known.churnModel)
        assertEquals(DealType.Handset, known.dealType)

        val unknown = segment(null, "sim-only").toDomain()
        assertEquals(ChurnModel.None, unknown.churnModel)
        assertEquals(DealType.None, unknown.dealType)
        assertEquals(ChurnModel.None, segment("churn-ish", "none").toDomain().churnModel)
    }
}
