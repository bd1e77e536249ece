package app.viewmodel.action

/** Switch service message could not be loaded. */
object ServiceMessageUnavailable : ServiceMessageUiState()
