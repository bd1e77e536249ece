// Stand-in for the session SDK's (solraren) crash-report sender: it would send the crashes kept
// from earlier runs. No crash server and no kept reports here, so a run only logs, when asked to.
package crash2

import concurrency.AppCoroutineScope
import logging.Logger2

class CrashReporterTask(val scope: AppCoroutineScope, val log: Boolean) {
    fun run() {
        if (log) Logger2("CrashReporterTask").e("No crash reports to send")
    }
}
