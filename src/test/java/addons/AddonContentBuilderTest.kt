package addons

import androidx.navigation.navOptions
import app.billing5.Duration
import app.billing5.PeriodUnit
import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddonContentBuilderTest {

    @Test
    fun durationIsPluralOnlyAboveOne() {
        assertEquals("1 month", AddonContentBuilder(21)(Duration(PeriodUnit.MONTH, 1)))
        assertEquals("3 weeks", AddonContentBuilder(21)(Duration(PeriodUnit.WEEK, 3)))
    }

    @Test
    fun afterTopUpNavigationPopsTheTopUpScreenInclusively() {
        val built = navOptions { AddonContentBuilder(0)(DestinationsNavOptionsBuilder(this)) }
        assertEquals("make_top_up_screen", built.popUpToRoute)
        assertTrue(built.isPopUpToInclusive())
    }
}
