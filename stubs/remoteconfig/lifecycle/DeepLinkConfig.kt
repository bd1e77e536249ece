// Stand-in for the session SDK's (solraren) configuration, which the SDK builds from its settings
// store and which holds the project configuration of its remote config (app.remoteconfig.ProjectConfiguration).
// The vendor's tracker and config fetch are not rebuilt: it keeps the store and the project configuration
// it is given (none until the SDK has fetched one).
package remoteconfig.lifecycle

import app.remoteconfig.ProjectConfiguration
import pref.keys.PreferencesStore

class DeepLinkConfig(val settingsStore: PreferencesStore, private val projectConfiguration: ProjectConfiguration? = null) {
    fun projectConfiguration(): ProjectConfiguration? = projectConfiguration
}
