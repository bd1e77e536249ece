// Stand-in for the consent SDK's (lansano) preferences of the active profile: the SDK keeps each
// profile's consent in its own store; this stand-in keeps them in the preferences it is given.
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.Set;

public class a_2 implements SharedPreferences {
    private final SharedPreferences preferences;
    public final String profileId;

    public a_2(Context context, SharedPreferences preferences, String profileId, int mode) {
        this.preferences = preferences;
        this.profileId = profileId;
    }

    @Override public Map<String, ?> getAll() { return preferences.getAll(); }
    @Override public String getString(String key, String defValue) { return preferences.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return preferences.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return preferences.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return preferences.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return preferences.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return preferences.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return preferences.contains(key); }
    @Override public Editor edit() { return preferences.edit(); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { preferences.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { preferences.unregisterOnSharedPreferenceChangeListener(listener); }
}
