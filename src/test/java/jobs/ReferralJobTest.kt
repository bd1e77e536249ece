package jobs

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferralJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Refer a friend (#19): the monthly home's referral card opens the refer-a-friend page, its perks card the perks page, each in a browser tab. */
    @Test
    fun theDashboardLinksOpenTheReferralAndPerksPages(): Unit = JobsRun { account("sub-m", "monthly") }.use { run ->
        composeRule.tap("Claim cash now")
        val referral = shadowOf(run.mainActivity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, referral.action)
        assertEquals("https", referral.data!!.scheme)
        assertEquals("/refer-a-friend", referral.data!!.path)
        assertEquals("dashboard", referral.data!!.getQueryParameter("utm_content"))

        composeRule.tap("Explore Perks")
        assertEquals("/perks", shadowOf(run.mainActivity).nextStartedActivity.data!!.path)
    }
}
