package app.injection

import android.os.SystemClock
import time.TimeFetcher

/**
 * Start time of the app's current run for the session timer: MainActivity sets it to -1 on a fresh
 * start (not on a recreation), meaning no run has been timed yet. The DI graph builds it over the
 * TimeFetcher (ProviderFactory id 118, which names it fg.TimeSource). The app's last activity is
 * recorded on the device's elapsed-time clock when the app leaves the foreground and when it comes back.
 */
class AppTimerService(val timeFetcher: TimeFetcher) {
    var timestamp: Long = -1L

    /** Records now as the app's last activity (the inactivity timer restarts from this moment). */
    fun markActivity() {
        timestamp = SystemClock.elapsedRealtime()
    }
}
