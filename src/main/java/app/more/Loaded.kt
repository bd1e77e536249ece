package app.more

import app.settings2.Subscription

/**
 * The subscription stays private, so outside code reads only reportProblemEnabled and isDisconnected.
 */
data class Loaded(
    private val subscription: Subscription,
    val reportProblemEnabled: Boolean
) : SettingsItem() {
    override fun isChecked(): Boolean = reportProblemEnabled

    /**
     * Whether the subscription is disconnected; the More menu hides its perks item then
     * (`MoreScreenContent`'s first AccountMenu argument, a boolean of the subscription; guess).
     */
    val isDisconnected: Boolean get() = subscription.isDisconnected
}
