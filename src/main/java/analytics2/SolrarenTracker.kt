/*
 * Public entry points of the SDK. Both methods record API usage and hand consumers to
 * SdkDispatcher, which later runs them against the SDK components. initialize also launches the
 * start-up coroutine on the main dispatcher.
 */
package analytics2

import android.content.Context
import app.coroutines.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import sdk.SdkDispatcher
import sdk.SdkInitializer
import usage.ApiUsage

object SolrarenTracker {
    val logger = Logger2("Solraren")

    fun sendValue(
        value: Long,
        key: String
    ) {
        logger.debug("CS_API send, with key = $key, value(long) = $value")
        ApiUsage.record("send_dynamic_var")
        SdkDispatcher.dispatch(false, LongVariableSender(value, key))
    }

    fun initialize(context: Context) {
        SdkDispatcher.startRequested = true
        // When the application context is null, start-up is only logged as failed, yet
        // startRequested stays set and the usage record and start dispatch below still run.
        context.applicationContext?.let {
            SdkInitializer.scope.launch(
                Dispatchers.Main.immediate,
                block = SuspendBlock(it, null, 1) as suspend CoroutineScope.() -> Unit
            )
        } ?: SdkInitializer.logger.error("Could not initialize Solraren SDK because application context is null.")
        ApiUsage.record("start")
        SdkDispatcher.dispatch(false, TouchEventConsumer(1, context))
    }
}
