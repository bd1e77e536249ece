// Stand-in for the session SDK's (solraren) preference key: a key named by its text.
package prefs

data class PreferenceKey(val name: String)
