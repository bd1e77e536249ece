package jobs

import android.app.DownloadManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/**
 * First bill (#27): first_bill_screen, opened as a link to it would (the bills tab's first-bill card shows only in a
 * line's first 30 days of billing, which the stand-in does not give), loads the line's bills: before the first one,
 * its note that the bill is not ready; once issued, "Download as a PDF" downloads it.
 */
@RunWith(RobolectricTestRunner::class)
class FirstBillJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun beforeTheFirstBillItIsNotReady() = JobsRun { account("sub-m", "monthly") }.use { run ->
        run.openRoute("first_bill_screen")
        composeRule.waitForText("Your bill is not quite ready yet. Please try again later.")
        assertTrue(run.backend.received.any { it.contains("bills/previous-bills") })
        composeRule.waitForText("Extra charges:", substring = true)
    }

    @Test
    fun anIssuedFirstBillDownloads() = JobsRun { account("sub-m", "monthly").issueBill("bill-1", 2500, Instant.now()) }.use { run ->
        run.openRoute("first_bill_screen")
        composeRule.tap("Download as a PDF")
        val manager = run.app.getSystemService(DownloadManager::class.java)!!
        assertEquals(1, shadowOf(manager).requestCount)
    }
}
