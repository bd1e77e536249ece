package updates

/** Whether a newer app version is available (app.purchase.ScreenLambda kind 27 passes it to the settings screen). */
enum class UpdateStatus { UpToDate, UpdateAvailable }
