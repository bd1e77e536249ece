package app.flow5

/** Status of a backend service shown to the customer (e.g. Maintenance with a title and message). */
abstract class ServiceStatus : KillSwitch()
