package app.events3

import android.content.Context
import android.view.WindowManager
import callbacks.Action

class WindowManagerProvider(
    private val from:ConnectionService,
    private val type:Int) :Action{
    /**
     * Types 0 and 1 both run serviceEnabledHandler, returning true or Unit; others return
     * WindowManager.
     */
    override fun invoke(): Any {
        return when(type){
            0 -> from.run {
                serviceEnabledHandler()
                true
            }

            1 -> from.run {
                serviceEnabledHandler()
                Unit
            }

            else ->  from.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
    }
}
