// Stand-in for the session-replay SDK's per-process environment: its storage folder, preferences and scheduler.
package replaysetup

import android.app.Application
import android.content.SharedPreferences
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class ReplayEnvironment(val storage: File, val preferences: SharedPreferences, val scheduler: ScheduledExecutorService) {
    companion object {
        @Volatile private var instance: ReplayEnvironment? = null

        @JvmStatic
        @Synchronized
        fun getInstance(application: Application): ReplayEnvironment =
            instance ?: ReplayEnvironment(
                File(application.filesDir, "norlavo"),
                application.getSharedPreferences("norlavo", android.content.Context.MODE_PRIVATE),
                Executors.newSingleThreadScheduledExecutor()
            ).also { instance = it }
    }
}
