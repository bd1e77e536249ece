package app.analytics

import app.billing2.CrashReporterTask
import app.billing2.ViewSnapshot

/** Snapshot of a long press: the path of the pressed view, turned into a LongPressLogger task. */
class PropertyReceiver(viewId: Int, val path: String) : ViewSnapshot(viewId) {
    override fun buildBlock(): CrashReporterTask = LongPressLogger(this)
}
