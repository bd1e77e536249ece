package app.evdenia

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Keeps a failing lifecycle call from crashing the app: the exception is logged and dropped. */
internal class SafeExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SafeProcessLifecycleOwner.logger.error("Lifecycle call failed", exception)
    }
}
