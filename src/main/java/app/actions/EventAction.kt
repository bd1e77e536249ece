package app.actions

import app.navigation.EventBus

/**
 * The action that `app.compose.ComposeAction` builds as `EventAction(eventBus, 4)` for its add-mobile-number content (the only place it is
 * built); what kind 4 does with the [eventBus] is written nowhere, so it does nothing (guess).
 */
class EventAction(private val eventBus: EventBus, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
