package jobs

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class BillPdfOpenJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * #32 from the start: a bill tapped in the previous bills queues its PDF's download. Robolectric's DownloadManager
     * only queues, so the test does the download service's part: it fetches the request from the stand-in with the
     * request's own headers (the session's token, the bill's id) and reports it complete. The app's manifest receiver
     * then opens the PDF in a viewer (a new task, read grant, typed as a PDF); a broadcast without a download id opens nothing.
     */
    @Test
    fun aTappedBillsPdfIsDownloadedAndOpened() {
        JobsRun { account("sub-m", "monthly").issueBill("bill-7", 3100, Instant.now().minus(5, ChronoUnit.DAYS)) }.use { run ->
            composeRule.tap("Bills")
            composeRule.tap("View previous bills")
            composeRule.tap("£31.00")
            val manager = run.app.getSystemService(DownloadManager::class.java)!!
            val end = System.currentTimeMillis() + 5_000
            while ((0L..9L).none { shadowOf(manager).getRequest(it) != null } && System.currentTimeMillis() < end) settle(50)
            val id = (0L..9L).first { shadowOf(manager).getRequest(it) != null }
            val request = shadowOf(shadowOf(manager).getRequest(id))
            val url = URL(run.backend.baseUrl() + request.uri.path!!.trimStart('/'))
            val connection = (url.openConnection() as HttpURLConnection).apply { request.requestHeaders.forEach { setRequestProperty(it.first, it.second) } }
            assertEquals(200, connection.responseCode)
            assertEquals("%PDF-1.4 bill bill-7", connection.inputStream.bufferedReader().readLine())
            request.status = DownloadManager.STATUS_SUCCESSFUL

            run.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(run.app).nextStartedActivity)
            run.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            shadowOf(Looper.getMainLooper()).idle()
            val viewer = shadowOf(run.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, viewer.action)
            assertEquals("application/pdf", viewer.type)
            assertEquals(manager.getUriForDownloadedFile(id), viewer.data)
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK, viewer.flags)
        }
    }
}
