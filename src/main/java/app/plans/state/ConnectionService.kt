package app.plans.state

/** State of the roaming card on the plans screen. */
abstract class ConnectionService
