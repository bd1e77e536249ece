package app.settings2

/** The query sheet's configuration that `billing/subscription/ScreenLambda` kind 22 re-runs with (built nowhere; nothing of it is read). */
class SheetConfig
