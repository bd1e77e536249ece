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
import java.time.LocalDate

/**
 * First bill (#27): in a line's first 30 days of billing the Bills tab shows the first-bill card, whose "Find out more"
 * opens first_bill_screen; it loads the line's bills: before the first one, its note that the bill is not ready; once
 * issued, "Download as a PDF" downloads it.
 */
@RunWith(RobolectricTestRunner::class)
class FirstBillJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun JobsRun.newLine() = account("sub-m", "monthly").apply { billingStart = LocalDate.now().minusDays(5) }

    private fun openFirstBill() {
        composeRule.tap("Bills")
        composeRule.tap("Find out more")
    }

    @Test
    fun beforeTheFirstBillItIsNotReady() = JobsRun { newLine() }.use { run ->
        openFirstBill()
        composeRule.waitForText("Your bill is not quite ready yet. Please try again later.")
        assertTrue(run.backend.received.any { it.contains("bills/previous-bills") })
        composeRule.waitForText("Extra charges:", substring = true)
        composeRule.waitForText("Extra charges: Any out-of-plan usage will show in your next bill, clearly itemised. ")
    }

    @Test
    fun anIssuedFirstBillDownloads() = JobsRun { newLine().issueBill("bill-1", 2500, Instant.now()) }.use { run ->
        openFirstBill()
        composeRule.tap("Download as a PDF")
        val manager = run.app.getSystemService(DownloadManager::class.java)!!
        assertEquals(1, shadowOf(manager).requestCount)
    }
}
