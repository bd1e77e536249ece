// Stand-in for the session SDK's (solraren) action-event pipeline, as its stages read it: whether
// capture is on, a one-shot pass for snapshots without a view id, an optional snapshot transformer
// and the task transform before a task is pushed.
package app.flow4

import app.billing2.CrashReporterTask
import app.billing2.ViewSnapshot
import logging.Logger2

class ActionPipeline(
    val config: Config = Config(),
    var transformer: Transformer? = null,
) {
    class Config(var isEnabled: Boolean = true)

    fun interface Transformer {
        fun transform(snapshot: ViewSnapshot): Any?
    }

    val logger = Logger2("ActionPipeline")

    @Volatile
    var pendingFlag: Boolean = false

    /** Tasks go through unchanged. */
    fun transform(task: CrashReporterTask): Any? = task
}
