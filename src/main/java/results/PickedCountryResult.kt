package results

import nav.result.NavResultObserver

/** The country picker's result recipient (`addons.ComposeHelpers.CountryPickerScreen`), as `ResultRecipients` builds it. */
typealias PickedCountryResult = NavResultObserver
