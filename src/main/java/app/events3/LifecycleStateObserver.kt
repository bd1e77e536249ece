package app.events3

import androidx.lifecycle.DefaultLifecycleObserver as f_2
import androidx.lifecycle.LifecycleOwner as v_2
import lifecycleevents.StateEvent

/**
 * type picks the target: 0 casts it to ConnectionService, any other value to SessionService.
 */
class LifecycleStateObserver(
    val type: Int,
    val target: Any
) : f_2 {
    /**
     * State code 2 is logged as FOREGROUND; onStop uses 1 for BACKGROUND.
     */
    override fun onStart(owner: v_2) {
        when (type) {
            0 -> (target as ConnectionService).run {
                // Adding the event and logging it both happen under consentHolder's lock.
                synchronized(consentHolder) {
                    val newE = StateEvent(2, System.currentTimeMillis(), 0)
                    consentHolder.primary.addEvent(newE)
                    consentHolder.secondary.log("Session Replay state event added: FOREGROUND")
                }
            }

            else -> (target as SessionService).run {
                synchronized(consentHolder) {
                    val newE = StateEvent(2, System.currentTimeMillis(), 0)
                    consentHolder.primary.addEvent(newE)
                    consentHolder.secondary.log("Session Replay state event added: FOREGROUND")
                }
            }
        }


    }

    override fun onStop(owner: v_2) {
        when (type) {
            0 -> {
                (target as ConnectionService).run {
                    synchronized(consentHolder) {
                        val newE = StateEvent(1, System.currentTimeMillis(), 0)
                        consentHolder.primary.addEvent(newE)
                        consentHolder.secondary.log("Session Replay state event added: BACKGROUND")
                    }
                }
                (target as ConnectionService).stopSession()
            }

            else -> {
                (target as SessionService).run {
                    synchronized(consentHolder) {
                        val newE = StateEvent(1, System.currentTimeMillis(), 0)
                        consentHolder.primary.addEvent(newE)
                        consentHolder.secondary.log("Session Replay state event added: BACKGROUND")
                    }
                }
                (target as SessionService).stopSession()
            }
        }

    }

}
