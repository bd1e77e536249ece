package pinentry

import androidx.lifecycle.ViewModel

/** The PIN entry view model that `accordion/ContentLambda` kind 14 hands to `SettingsScreens.PinRoute` (built nowhere; no member is called). */
class PinEntryViewModel : ViewModel()
