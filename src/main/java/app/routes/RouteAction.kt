package app.routes

import app.navigation.EventBus

/**
 * The action that `app.compose.ComposeAction` builds as `RouteAction(eventBus, 6)` for its termination-confirmed content (the only place it is
 * built); what kind 6 does with the [eventBus] is written nowhere, so it does nothing (guess).
 */
class RouteAction(private val eventBus: EventBus, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
