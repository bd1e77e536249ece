package jobs

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillPdfOpenJobTest {

    /**
     * The last step of #32: once the download service reports the bill's PDF complete, the app's
     * manifest receiver opens it in a viewer (a new task, read grant, typed as a PDF); a broadcast
     * without a download id opens nothing.
     */
    @Test
    fun aFinishedBillDownloadIsOpenedAsAPdf() = JobsRun().use { run ->
        val manager = run.app.getSystemService(DownloadManager::class.java)!!
        val id = manager.enqueue(DownloadManager.Request(Uri.parse(run.backend.baseUrl() + "billing-experience-api/v1/api/bills/bill/pdf")))
        shadowOf(shadowOf(manager).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        val app = shadowOf(run.app)

        run.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(app.nextStartedActivity)

        run.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals(manager.getUriForDownloadedFile(id), viewer.data)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK, viewer.flags)
    }
}
