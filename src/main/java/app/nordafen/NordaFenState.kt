package app.nordafen

import app.upgrades.AddonCountry

/** The call-abroad screen's state as `overdue.ActionLambda` 8 reads it: the selected country, if any. */
open class NordaFenState(val selectedCountry: AddonCountry? = null)
