// Stand-in for the session-replay SDK's event dispatcher holder: the dispatcher keeps the
// configuration it is given (enabled flag, session configuration).
package app.dispatch2

import analytics2.SessionConfig

object DispatcherHolder {
    class Dispatcher {
        var enabled = false
            private set
        var config: SessionConfig? = null
            private set

        fun configure(enabled: Boolean, config: SessionConfig) {
            this.enabled = enabled
            this.config = config
        }
    }

    @JvmField
    val dispatcher = Dispatcher()
}
