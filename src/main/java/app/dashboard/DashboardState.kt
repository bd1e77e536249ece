package app.dashboard

/** State of the dashboard card; Disconnected reports when a result of the card failed. */
abstract class DashboardState {
    open fun isDisconnected(): Boolean = false

    open fun isBalanceOutstanding(): Boolean = false
}
