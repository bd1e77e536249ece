package app.viewmodel.action

import app.service.ServiceMessage

/** The switch service message, or null when none is published. */
data class ServiceMessageLoaded(val message: ServiceMessage?) : ServiceMessageUiState()
