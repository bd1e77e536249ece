package app.handlers

import app.navigation.EventBus

/**
 * The action that `app.compose.ComposeAction` builds as `EventHandlerAction(eventBus, 23)` for its app.dashboard.ArrayUtils.render content (the only place it is
 * built); what kind 23 does with the [eventBus] is written nowhere, so it does nothing (guess).
 */
class EventHandlerAction(private val eventBus: EventBus, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
