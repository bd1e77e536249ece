package addons

/**
 * Base of the app's small fixed state objects (app.ui.state.LoadState's Idle and Loading); states
 * built on it are compared by identity.
 */
abstract class PortingUtils
