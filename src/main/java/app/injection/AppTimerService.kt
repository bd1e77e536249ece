package app.injection

/**
 * Start time of the app's current run for the session timer: MainActivity sets it to -1 on a fresh
 * start (not on a recreation), meaning no run has been timed yet.
 */
class AppTimerService {
    var timestamp: Long = -1L
}
