package overview

import app.more.SettingsItem

/** More screen while the settings overview loads; the view model starts here. */
object LoadingSettings : SettingsItem()
