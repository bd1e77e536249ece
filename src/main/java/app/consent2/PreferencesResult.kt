package app.consent2

import app.consent5.ElneTraConfig
import consent.ConsentDecision

/**
 * Bundles a ConsentDecision with its ElneTraConfig so both travel as one value.
 */
data class PreferencesResult(val decision: ConsentDecision, val config: ElneTraConfig)
