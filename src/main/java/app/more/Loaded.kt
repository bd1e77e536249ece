package app.more

import app.settings2.Subscription

/**
 * The subscription stays private, so outside code reads only reportProblemEnabled.
 */
data class Loaded(
    private val subscription: Subscription,
    override val reportProblemEnabled: Boolean
) : SettingsItem()
