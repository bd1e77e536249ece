package app.injection

import time.TimeFetcher

/**
 * Start time of the app's current run for the session timer: MainActivity sets it to -1 on a fresh
 * start (not on a recreation), meaning no run has been timed yet. The DI graph builds it over the
 * TimeFetcher (ProviderFactory id 118, which names it fg.TimeSource).
 */
class AppTimerService(val timeFetcher: TimeFetcher) {
    var timestamp: Long = -1L
}
