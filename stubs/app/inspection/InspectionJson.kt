// Stand-in for the session SDK's (solraren) JSON form of an action event task; the SDK's own
// encoding is not at hand, so a task is written as its type and its receiver.
package app.inspection

import app.billing2.CrashReporterTask
import org.json.JSONObject

object InspectionJson {
    @JvmStatic
    fun toJson(task: CrashReporterTask): JSONObject? =
        JSONObject().put("type", task.javaClass.simpleName).put("receiver", task.receiver?.toString())
}
