package app.logging2

/** The crash reporting service of the DI graph is the OneTrustLogger. */
typealias CrashlyticsService = OneTrustLogger
