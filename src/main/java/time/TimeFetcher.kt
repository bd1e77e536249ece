package time

import java.util.Date

/**
 * Gives the current time (the upgrade popup stamps an eligible upgrade with it). The DI graph
 * builds one with no arguments (ProviderFactory 92).
 */
class TimeFetcher {
    fun currentDate(): Date = Date()
}
