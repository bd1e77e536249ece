package app.more

import app.settings2.Subscription

/**
 * The subscription stays private, so outside code reads only reportProblemEnabled.
 */
data class Loaded(
    private val subscription: Subscription,
    val reportProblemEnabled: Boolean
) : SettingsItem() {
    override fun isChecked(): Boolean = reportProblemEnabled
}
