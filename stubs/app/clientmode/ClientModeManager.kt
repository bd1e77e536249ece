// Stand-in for the analytics SDK's client-mode manager: whether client mode is on, whether its
// session is running, and the connection to the client-mode service.
package app.clientmode

import android.util.Log

class ClientModeManager {
    val logger = Logger()
    var isEnabled: Boolean = false
    var isStarted: Boolean = false
    val connection = Connection()

    /** An activity came to the front: a running client mode resumes its connection. */
    fun onResume() {
        if (isEnabled && !isStarted) {
            isStarted = true
            connection.state = 1
            connection.pauseRequested = false
        }
    }

    class Connection {
        /** 1 while connected. */
        var state: Int = 0
        var pauseRequested: Boolean = false

        fun pause() {
            state = 0
        }
    }

    class Logger {
        fun log(message: String) {
            Log.d("ClientMode", message)
        }
    }
}
