// Stand-in for the analytics SDK's obfuscated client-mode settings store f_2 (solraren), handed to the
// developer-activation view model; it holds the application context it keeps its settings for.
package pref.keys

import android.content.Context

class f_2(val context: Context)
