package app.flow5

/**
 * Kill-switch status of the app start (a ServiceStatus such as Maintenance).
 */
abstract class KillSwitch
