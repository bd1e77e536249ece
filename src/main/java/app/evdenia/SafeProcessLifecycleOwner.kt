/*
 * Process-wide lifecycle owner whose lifecycle forwards to the process lifecycle and whose scope
 * runs those forwarded calls on the main thread.
 */
package app.evdenia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger2

internal object SafeProcessLifecycleOwner : LifecycleOwner {
    val logger: Logger2 = Logger2("SafeProcessLifecycleOwner")
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later ones.
     */
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + SafeExceptionHandler(CoroutineExceptionHandler.Key)
    )
    override val lifecycle: Lifecycle = SafeLifecycle()
}
