// Stand-in for the consent SDK's (lansano) obfuscated static helper Internal.a_2: the text check
// its callers use, the region parameters a migrated profile is stored with, whether a screen is
// shown, and the stored count of consent UI shown (the key is the stand-in's own).
package com.lansano.otpublishers.headless.Internal;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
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

    /** True when a fragment with the tag is already in the activity. */
    public static boolean i(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    /** How often the consent UI has been shown, as stored by e. */
    public static int a(Context context) {
        return preferences(context).getInt("OT_STANDIN_UI_SHOWN", 0);
    }

    /** Stores how often the consent UI has been shown. */
    public static void e(int count, Context context) {
        preferences(context).edit().putInt("OT_STANDIN_UI_SHOWN", count).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
    }
}
