/*
 * Creates maximum-priority threads named threadName, for use as an executor's factory.
 */
package app.threads

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    val threadName: String,
    val priority: Int
) : ThreadFactory {

    // Both variants create a maximum-priority thread carrying the configured name.
    override fun newThread(runnable: Runnable): Thread = when (priority) {
        // Despite its name, priority only chooses how the name is set. A value of 0 sets it after
        // construction, and any other value passes it to the constructor.
        0 -> Thread(runnable).apply {
            this.priority = Thread.MAX_PRIORITY
            this.name = threadName
        }
        else -> Thread(runnable, threadName).apply {
            this.priority = Thread.MAX_PRIORITY
        }
    }
}
