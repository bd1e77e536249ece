package fg

import time.TimeFetcher

/** Source of the current time for the DI graph (ProviderFactory 118), backed by the TimeFetcher. */
class TimeSource(val timeFetcher: TimeFetcher)
