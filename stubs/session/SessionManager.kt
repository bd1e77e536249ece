// Stand-in for the session SDK's session manager (solraren), created once a settings store is
// available; the recording session itself is not rebuilt.
package session

import pref.keys.PreferencesStore

class SessionManager(val preferencesStore: PreferencesStore)
