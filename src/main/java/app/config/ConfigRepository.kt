package app.config

import time.TimeFetcher

/**
 * Declares no body; it only holds the timeout source and time fetcher.
 */
class ConfigRepository(
    private val repo: ConnectionTimeout,
    private val timeFetcher: TimeFetcher
)
