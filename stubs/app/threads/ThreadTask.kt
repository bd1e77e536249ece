// Stand-ins for the session SDK's (solraren) thread task and the capture request it runs:
// execute() gives the screen capture, or null when there is none.
package app.threads

import app.view.ScreenCaptureResult

fun interface ThreadTask : Runnable

fun interface ContextExecutor {
    fun execute(): ScreenCaptureResult?
}
