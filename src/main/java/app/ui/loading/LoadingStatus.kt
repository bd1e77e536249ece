package app.ui.loading

/** How a screen shows that its content is still loading. */
abstract class LoadingStatus

/** The usual loading indicator, the one a screen starts with. */
object DefaultLoading : LoadingStatus()
