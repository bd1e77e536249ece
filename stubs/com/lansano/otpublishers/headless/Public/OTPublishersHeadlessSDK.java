// Stand-in for the consent SDK's main entry class (lansano). The consent server is not reached: consent
// and legitimate-interest choices are kept in the SDK's own shared preferences, and the SDK's own
// banner UI is not shown.
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import consent.OneTrustEventListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {
    private final SharedPreferences preferences;
    private final List<Object> eventListeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_STANDIN", Context.MODE_PRIVATE);
    }

    /** 1 consented, 0 not consented, -1 unknown purpose. */
    public int getPurposeConsentLocal(String groupId) {
        return preferences.getInt("consent_" + groupId, -1);
    }

    /** No consent server maps SDKs to purposes here: an SDK's consent is the one kept under its SDK id. */
    public int getConsentStatusForSDKId(String sdkId) {
        return getPurposeConsentLocal(sdkId);
    }

    public int getPurposeLegitInterestLocal(String groupId) {
        return preferences.getInt("legint_" + groupId, -1);
    }

    public void updatePurposeConsent(String groupId, boolean consented) {
        preferences.edit().putInt("consent_" + groupId, consented ? 1 : 0).apply();
    }

    public void updatePurposeLegitInterest(String groupId, boolean consented) {
        preferences.edit().putInt("legint_" + groupId, consented ? 1 : 0).apply();
    }

    public void updateVendorConsent(String vendorType, String vendorId, boolean consented) {
        preferences.edit().putInt("vendor_" + vendorType + "_" + vendorId, consented ? 1 : 0).apply();
    }

    public void updateVendorLegitInterest(String vendorType, String vendorId, boolean consented) {
        preferences.edit().putInt("vendorli_" + vendorType + "_" + vendorId, consented ? 1 : 0).apply();
    }

    public void updateAllVendorsConsentLocal(String vendorType, boolean consented) {
        preferences.edit().putInt("allvendors_" + vendorType, consented ? 1 : 0).apply();
    }

    public void saveConsent(String interactionType) {
        preferences.edit().putString("last_interaction", interactionType).apply();
    }

    public Object getOtVendorUtils() {
        return null;
    }

    public JSONObject getLegacyPreferenceCenterData() {
        return new JSONObject();
    }

    public void addEventListener(Object listener) {
        eventListeners.add(listener);
    }

    /** The SDK's own banner is not rebuilt: its views count as dismissed at once. */
    public void setupUI(Activity activity, int uiType, OTConfiguration configuration) {
        for (Object listener : new ArrayList<>(eventListeners)) {
            if (listener instanceof OneTrustEventListener) {
                ((OneTrustEventListener) listener).allSDKViewsDismissed("");
            }
        }
    }
}
