// Stand-in for the consent SDK's (lansano) profile registry: maps a profile id to the id of its
// preference file through the stored profile-id/file map.
package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /** The file id stored for profileId, or null when none is. */
    public String p(String profileId) {
        String map = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                .getString("OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP", null);
        if (map == null || map.isEmpty() || profileId == null) return null;
        try {
            JSONObject json = new JSONObject(map);
            return json.has(profileId) ? json.getString(profileId) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The file id of the default profile. */
    public String o() {
        return "0";
    }
}
