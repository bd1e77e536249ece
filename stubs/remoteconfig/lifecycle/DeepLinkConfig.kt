// Stand-in for the session SDK's (solraren) deep-link / event-tracker configuration, which the SDK
// builds from its settings store. The vendor's tracker is not rebuilt: it only keeps the store.
package remoteconfig.lifecycle

import pref.keys.PreferencesStore

class DeepLinkConfig(val settingsStore: PreferencesStore)
