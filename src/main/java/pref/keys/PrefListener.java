/*
 * callback invoked with a CallAction when a preference changes
 */
package pref.keys;

public interface PrefListener {
    void onPreferenceChanged(CallAction event);
}
