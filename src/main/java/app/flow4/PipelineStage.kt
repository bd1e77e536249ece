/*
 * Passes each value through one numbered stage of an action pipeline and emits the result to the
 * downstream collector. Stage 0 filters snapshots, stages 1 and 2 transform or build from a
 * snapshot, stage 3 transforms a crash reporter task, and any other stage turns a task into JSON
 * after executing it. Caught failures become a null emission.
 */
package app.flow4

import app.billing2.CrashReporterTask
import app.billing2.ViewSnapshot
import app.inspection.InspectionJson
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
internal class PipelineStage(
    private val downstream: FlowCollector<Any?>,
    private val pipeline: ActionPipeline,
    private val stage: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                val snapshot = value as ViewSnapshot
                // A snapshot without a view id only passes while the pending flag is set, which it then clears.
                val passes = pipeline.config.isEnabled &&
                    when (snapshot.viewId) {
                        0 -> pipeline.pendingFlag.also { pipeline.pendingFlag = false }
                        else -> true
                    }
                if (passes) downstream.emit(value)
            }
            1 -> {
                val snapshot = value as ViewSnapshot
                val out = try {
                    // With no transformer set this yields null, and that null is still emitted
                    // downstream.
                    pipeline.transformer?.transform(snapshot)
                } catch (error: Throwable) {
                    pipeline.logger.error("Pipeline processing of an action event builder failed!", error)
                    null
                }
                downstream.emit(out)
            }
            2 -> {
                val snapshot = value as ViewSnapshot
                val task = try {
                    snapshot.buildBlock()
                } catch (error: Throwable) {
                    pipeline.logger.error("Pipeline processing of an action event builder failed!", error)
                    null
                }
                downstream.emit(task)
            }
            3 -> {
                val raw = value as CrashReporterTask
                // Unlike the neighbouring stages, an exception thrown by this transform is not
                // caught here and reaches the caller of emit.
                val transformed = pipeline.transform(raw)
                downstream.emit(transformed)
            }
            else -> {
                val task = value as CrashReporterTask
                val logger = pipeline.logger
                val json: JSONObject? = try {
                    val event = InspectionJson.toJson(task)
                    // A task with no JSON form is neither executed nor logged, and null goes
                    // downstream.
                    if (event == null) {
                        null
                    } else {
                        // The task runs only after conversion succeeds, so a toJson failure leaves
                        // it unexecuted.
                        task.execute()
                        logger.log("Pushing event: [ $event ] through the stream")
                        event
                    }
                } catch (error: Throwable) {
                    logger.error("Pipeline processing of an action event builder failed!", error)
                    null
                }
                // Every path in this stage emits exactly once, null on failure.
                downstream.emit(json)
            }
        }
    }
}
