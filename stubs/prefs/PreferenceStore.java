// Stand-in for the consent SDK's (lansano) SharedPreferences wrapper: one preferences file per
// user profile, named after the SDK's preference prefix.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private static final String PREFIX = "com.lansano.otpublishers.headless.preference";

    private final SharedPreferences preferences;

    public PreferenceStore(Context context, String name, int mode) {
        this.preferences = context.getSharedPreferences(PREFIX + (name.startsWith(".") ? name : "." + name), mode);
    }

    public PreferenceStore(Context context, String name) {
        this(context, name, Context.MODE_PRIVATE);
    }

    public SharedPreferences preferences() {
        return preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
