package app.upgrades

import app.upgrades.ChurnModel
import app.upgrades.DealType
import com.weltavik.engine.content.model.IdAmplianceSegmentV2
import org.junit.Assert.assertEquals
import org.junit.Test

class SegmentMappingTest {
    private fun segment(churnModel: String?, dealType: String) = IdAmplianceSegmentV2(
        true, "s1", "title", "phone", "£20", null, "10GB", "img", "deal", "all", churnModel,
        null, dealType, 24
    )

    @Test
    fun churnModelAndDealTypeAreMatchedOnTheLowercasedValue() {
        val mapped = segment("CHURNLESS", "Handset").toDomain()
        assertEquals(ChurnModel.Churnless, mapped.churnModel)
        assertEquals(DealType.Handset, mapped.dealType)
        assertEquals("s1", mapped.segmentId)
        assertEquals(24, mapped.contractLength)
        // A missing or unknown value maps to None.
        assertEquals(ChurnModel.None, segment(null, "sim").toDomain().churnModel)
        assertEquals(DealType.None, segment("other", "sim").toDomain().dealType)
        assertEquals(ChurnModel.None, segment("other", "sim").toDomain().churnModel)
    }
}
