// Stand-in for the session SDK's (solraren) settings-store interface: what the crash handler asks
// before it reports. Error analysis is on unless an implementation says otherwise.
package settings

interface SettingsStore {
    fun errorAnalysisEnabled(): Boolean = true
}
