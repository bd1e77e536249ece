package fg

/** ProviderFactory's name (id 118) for the app timer that holds the TimeFetcher. */
typealias TimeSource = app.injection.AppTimerService
