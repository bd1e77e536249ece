/*
 * A Function0 that returns a new Handler on the main Looper on each invoke call. MAIN_HANDLER is
 * its shared arity-0 instance.
 */
package app.lifecycle

import kotlin.jvm.functions.Function0 as Action
import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

class MainHandlerHolder(arity: Int) : Lambda<Any>(arity), Action<Any> {
    override fun invoke(): Any {
        return Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmField
        val MAIN_HANDLER = MainHandlerHolder(0)
    }
}
