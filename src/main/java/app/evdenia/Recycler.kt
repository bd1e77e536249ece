/*
 * Serves unrelated roles chosen by the constructor and recorded in kind: an object pool of two
 * node lists (kind 0 or any int but 1), a background dispatcher with a logger (1), a pixel
 * converter for JSON view styles (2), or a message-bridge task continuation (3). Methods cast
 * source and target to the types their role needs, so one used on an instance built for another
 * role can throw ClassCastException.
 */
package app.evdenia

import android.os.Bundle
import app.analytics.Callable2
import app.banner.BranchingSuspendLambda
import com.google.android.gms.cloudmessaging.Rpc as CaptureBridge
import app.capture3.CaptureKeys
import app.capture3.CaptureOptions
import app.screencapture.JsonView
import buffers.BitmapBuffer
import debug.heap.HeapBridgeHook
import app.device.DeviceInfo
import events.SessionEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import navigation.SwitchSuccessScreenNavArgs
import org.json.JSONException
import com.google.android.gms.tasks.Continuation as TaskCompletion
import com.google.android.gms.tasks.Task as TaskResult

internal class Recycler : TaskCompletion<Any?, TaskResult<*>> {
    /**
     * Only a successful task whose Bundle result has the key "google.messenger" causes the stored
     * bundle to be sent through the bridge and chained; any other outcome returns the incoming
     * task unchanged.
     */
    override fun then(task: TaskResult<Any?>): TaskResult<*> =
        if (task.isSuccessful) {
            val data = task.result as Bundle?
            if (data != null && data.containsKey("google.messenger")) {
                (source as CaptureBridge).send(target as Bundle)
                    .onSuccessTask(CaptureKeys.INSTANCE, CaptureOptions.INSTANCE)
            } else task
        } else task

    val kind: Int
    val source: Any?
    val target: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Only 1 selects the dispatcher role; 0 and every other value get the two buffers.
        when (kind) {
            1 -> {
                val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default
                source = backgroundDispatcher
                target = Logger2("SessionEventProviderImpl")
            }
            else -> {
                source = BitmapBuffer(2, false)
                target = BitmapBuffer(2, false)
            }
        }
    }

    constructor(deviceInfo: DeviceInfo) {
        kind = 2
        source = deviceInfo
        target = arrayOf("x", "y", "width", "height").toList()
    }

    constructor(bridge: CaptureBridge, data: Bundle) {
        kind = 3
        source = bridge
        target = data
    }

    /**
     * Rewrites x, y, width and height in each node's style through the device's pixel conversion,
     * then recurses into children; getInt throws JSONException for a value that is not an integer.
     */
    @Throws(JSONException::class)
    fun translateJson(node: JsonView) {
        val style = node.style
        for (key in target as List<String>) {
            if (style.has(key)) {
                style.put(key, (source as DeviceInfo).convertPixels(style.getInt(key)))
            }
        }
        node.children?.forEach(::translateJson)
    }

    /**
     * Pops the out list (target) head or makes a node, reuses its value or creates one, then
     * pushes the node onto the in list (source); e.g. the first call on empty lists creates an
     * object, and after recycle(x) the next call returns x.
     */
    @Synchronized
    fun obtain(instanceCreator: InstanceCreator): Any {
        var obj: Any?
        val node: SwitchSuccessScreenNavArgs
        val outBuffer = target as BitmapBuffer
        node = outBuffer.head ?: SwitchSuccessScreenNavArgs(1)
        outBuffer.head = node.next

        obj = node.value
        if (obj == null) {
            obj = instanceCreator.create()
            node.value = obj
        }
        val inBuffer = source as BitmapBuffer

        node.next = inBuffer.head
        inBuffer.head = node

        return obj!!
    }

    /**
     * Mirrors obtain: moves an in-list node, or a new one, onto the out list holding value, where
     * the next obtain picks it up.
     */
    @Synchronized
    fun recycle(value: Any) {
        val node: SwitchSuccessScreenNavArgs
        val source = this.source as BitmapBuffer
        node = source.head ?: SwitchSuccessScreenNavArgs(1)
        source.head = node.next
        node.value = value
        val target = this.target as BitmapBuffer
        node.next = target.head
        target.head = node
    }

    /**
     * Runs the lambda on the stored dispatcher only for Callable2 events, suspending until it
     * ends; the same event is returned either way.
     */
    suspend fun processInBackground(hook: HeapBridgeHook, event: SessionEvent): SessionEvent {
        if (event is Callable2) {
            withContext(source as CoroutineDispatcher, BranchingSuspendLambda(this, event, hook, null, 23))
        }
        return event
    }

    /**
     * Only kind 0 prints its buffers; other kinds, even buffer-backed ones, use the default text.
     */
    override fun toString() = when (kind) {
        0 ->
            "Recycler{in=" + (source as BitmapBuffer) + ", out=" + (target as BitmapBuffer) + "}"
        else -> super.toString()
    }
}
