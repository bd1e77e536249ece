package overview

import app.more.SettingsItem

/** More screen when the settings overview could not be loaded. */
object ErrorSettings : SettingsItem()
