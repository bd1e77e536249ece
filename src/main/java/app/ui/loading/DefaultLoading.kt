package app.ui.loading

/**
 * The plain loading status, with nothing to show but the indicator.
 */
object DefaultLoading : LoadingStatus
