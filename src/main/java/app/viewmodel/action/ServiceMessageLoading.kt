package app.viewmodel.action

/** Switch service message still loading. */
object ServiceMessageLoading : ServiceMessageUiState()
