/*
 * Downloads one bill PDF through the system DownloadManager and reports progress as a flow of
 * AppCheckState. download refreshes the auth token, builds a request with auth, correlation,
 * subscription and bill headers, enqueues it and polls its status until it ends. It emits
 * EmptyState at the start and again after enqueueing, then one final state. A token or enqueue
 * failure ends the flow early. Each collection of the cold flow starts a new download.
 */
package app.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import ui.overlay.FunctionValue
import app.network.AppCheckState
import app.network.EmptyState
import app.network.FailureResult
import app.network.PdfDownloadErrorType
import app.network.PdfDownloadException
import app.network.SuccessResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BillPdfDownloader(
    private val dependencies: FunctionValue,
    private val billTitle: String,
    private val subscriptionId: String,
    private val billId: String
) {
    fun download(): Flow<AppCheckState<*>> = flow {
        val logger = dependencies.logger
        val tokenManager = dependencies.tokenManager
        val appCheckHandler = dependencies.appCheckHandler
        val uuidGenerator = dependencies.uuidGenerator
        val context = dependencies.context

        emit(EmptyState.INSTANCE)

        // A null refreshed token ends the flow with a FailureResult before anything is enqueued.
        val token = tokenManager.refreshIfNeeded().getValue() ?: run {
            emit(FailureResult())
            return@flow
        }
        
        // The App Check token is optional, and its header is added only when it is non-null.
        val appCheckToken = appCheckHandler(false).getValue()
        // The same correlation id goes into the request header and into any logged
        // PdfDownloadException.
        val correlationId = uuidGenerator.generateUuid()
        
        val request = DownloadManager.Request(Uri.parse("https://api.billing.example/billing-experience-api/v1/api/bills/bill/pdf")).apply {
            setMimeType("application/pdf")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(billTitle)
            addRequestHeader("Authorization", "Bearer $token")
            addRequestHeader("X-Correlation-Id", correlationId)
            addRequestHeader("X-Subscription-Id", subscriptionId)
            addRequestHeader("X-Bill-Id", billId)
            // The file is saved in the public Downloads directory under billTitle.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, billTitle)
            if (appCheckToken != null) {
                addRequestHeader("X-Firebase-AppCheck", "Bearer $appCheckToken")
            }
        }

        val dm = context.getSystemService(DownloadManager::class.java)
        val downloadId = dm.enqueue(request)
        
        // An id of -1 is treated as a failed enqueue.
        if (downloadId == -1L) {
            logger?.logException(PdfDownloadException(correlationId, PdfDownloadErrorType.Enqueue))
            emit(FailureResult())
            return@flow
        }

        emit(EmptyState.INSTANCE)

        // Poll the download status until it is no longer pending, running or paused
        var currentState: AppCheckState<*> = EmptyState.INSTANCE
        // Only EmptyState keeps the loop going, so it exits on the first success or failure.
        while (currentState is EmptyState) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = dm.query(query)
            
            // No row for the id, or no status column, counts as failure.
            currentState = if (cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                if (statusIndex == -1) {
                     FailureResult()
                } else {
                     // Running, pending or paused keeps polling, and any status other than success
                     // is failure.
                     when (cursor.getInt(statusIndex)) {
                         DownloadManager.STATUS_SUCCESSFUL -> SuccessResult(Unit)
                         DownloadManager.STATUS_RUNNING,
                         DownloadManager.STATUS_PENDING,
                         DownloadManager.STATUS_PAUSED -> EmptyState.INSTANCE
                         else -> FailureResult()
                     }
                }
            } else {
                 FailureResult()
            }
            cursor.close()
            
            // The 100 ms wait also runs after the final status is read, before it is emitted.
            delay(100)
        }
        
        // Only failures from polling are logged here, tagged Poll.
        if (currentState.isError()) {
            logger?.logException(PdfDownloadException(correlationId, PdfDownloadErrorType.Poll))
        }
        
        emit(currentState)
    }
}
