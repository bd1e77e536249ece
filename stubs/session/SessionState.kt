// Stand-in for the session SDK's session state (solraren): its settings store and the screen number
// the screen-loop check saw last.
package session

import pref.keys.PreferencesStore

class SessionState(@JvmField val preferences: PreferencesStore) {
    @JvmField
    var lastScreenNumber: Int = 0
}
