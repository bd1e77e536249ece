// Stand-in for the consent SDK's (lansano) obfuscated static helper Internal.a_2: the text check
// its callers use, and the region parameters a migrated profile is stored with.
package com.lansano.otpublishers.headless.Internal;

import android.content.SharedPreferences;
import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    private a_2() {}

    /** True for null, empty or blank text. */
    public static boolean p(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Writes the region, country and API version into the profile's editor and gives them as JSON parameters. */
    public static JSONObject b(SharedPreferences profile, SharedPreferences.Editor editor, String region, String country, String apiVersion) {
        editor.putString("OTT_REGION_CODE", region);
        editor.putString("OTT_COUNTRY_CODE", country);
        editor.putString("OTT_SDK_API_VERSION", apiVersion);
        JSONObject params = new JSONObject();
        try {
            params.put("region", region).put("country", country).put("apiVersion", apiVersion);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }
}
