package app.dashboard2

/** The dashboard's service messages are the app's service messages (ServiceMessageList shows them). */
typealias ServiceMessagePreview = app.service.ServiceMessage
