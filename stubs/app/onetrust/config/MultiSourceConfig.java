// Stand-in for the consent SDK's (lansano) holder of a named shared-preferences file (e.g. the
// default user's "OTT_DEFAULT_USER"), which R8 merged with session SDK settings under one name;
// only the preferences role that the consent code reads and writes is held here.
package app.onetrust.config;

import android.content.Context;
import android.content.SharedPreferences;

public class MultiSourceConfig {
    private final SharedPreferences preferences;

    public MultiSourceConfig(Context context, String name, int mode) {
        this.preferences = context.getSharedPreferences(name, mode);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences sharedPreferences() {
        return preferences;
    }

    /** The preferences, under the name the consent SDK's view-model factory calls. */
    public SharedPreferences d() {
        return preferences;
    }
}
