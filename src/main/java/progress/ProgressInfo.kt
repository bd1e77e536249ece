package progress

/**
 * What the dashboard's progress section shows (the loaded value of its source, read by
 * `app.payg.ComposeHelpers.ProgressSection` and handed to its content); no field of it is read.
 */
class ProgressInfo
