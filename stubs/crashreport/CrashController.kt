// Stand-in for the crash-reporting SDK's controller pieces that app/eval/SessionAdapter calls when
// it sends reports at crash time. Nothing is sent: each send completes at once.
package crashreport

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class CrashController(
    val reportingCoordinator: ReportingCoordinator = ReportingCoordinator(),
    val backgroundWorker: BackgroundWorker = BackgroundWorker(Executor { it.run() }),
) {
    companion object {
        @JvmStatic
        fun sendAnalyticsEvents(controller: CrashController): Task<Void> = Tasks.forResult(null)
    }
}

class ReportingCoordinator {
    fun sendReports(sessionId: String?, executor: Executor): Task<Void> = Tasks.forResult(null)
}

class BackgroundWorker(val executor: Executor)

/** The crash-time report task of [controller]. */
class ReportTask(val controller: CrashController)
