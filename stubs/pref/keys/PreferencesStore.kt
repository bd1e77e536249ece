// Stand-in for the session SDK's settings store (solraren): SharedPreferences keyed by CallAction
// names; listeners hear which key changed.
package pref.keys

import android.content.Context
import android.content.SharedPreferences

class PreferencesStore(context: Context) {
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences("com.solraren.android.settings", Context.MODE_PRIVATE)

    private val listeners = ArrayList<PrefListener>()

    fun addListener(listener: PrefListener) {
        listeners.add(listener)
    }

    fun getBoolean(key: CallAction, default: Boolean): Boolean = preferences.getBoolean(key.name, default)

    fun getInt(key: CallAction, default: Int): Int = preferences.getInt(key.name, default)

    fun putBoolean(key: CallAction, value: Boolean) {
        preferences.edit().putBoolean(key.name, value).apply()
        listeners.forEach { it.onPreferenceChanged(key) }
    }

    fun putInt(key: CallAction, value: Int) {
        preferences.edit().putInt(key.name, value).apply()
        listeners.forEach { it.onPreferenceChanged(key) }
    }
}
