// Stand-in for the consent SDK's main entry class (lansano). The consent server is not reached: consent
// and legitimate-interest choices are kept in the SDK's own shared preferences; saving them broadcasts
// each purpose's id to the app. setupUI shows the stand-in banner (UI.fragments.ConsentBannerFragment).
// The domain's purposes are the consent server's data for the app's domain (ConsentDomainData), held from the
// SDK's construction, where the app configures it.
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansano.otpublishers.headless.Internal.Helper.UcPurposesDataHandler;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.fragments.ConsentBannerFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {
    private final Context context;
    private final SharedPreferences preferences;
    private final List<OTEventListener> eventListeners = new ArrayList<>();
    private final UcPurposesDataHandler ucpHandler = new UcPurposesDataHandler();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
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

    /** Saves the choices and tells the app: one broadcast for each purpose of the domain. */
    public void saveConsent(String interactionType) {
        preferences.edit().putString("last_interaction", interactionType).apply();
        for (String groupId : getDomainGroups()) {
            context.sendBroadcast(new Intent(groupId).setPackage(context.getPackageName()));
        }
    }

    /** The purposes (group ids) of the app's domain, as the consent server publishes them. */
    public List<String> getDomainGroups() {
        return new ArrayList<>(ConsentDomainData.PURPOSES.keySet());
    }

    /** The name the preference centre shows for the purpose [groupId]. */
    public String getPurposeName(String groupId) {
        return ConsentDomainData.PURPOSES.get(groupId);
    }

    public Object getOtVendorUtils() {
        return null;
    }

    public JSONObject getLegacyPreferenceCenterData() {
        return new JSONObject();
    }

    /** The universal-consent purposes' option choices of this SDK. */
    public UcPurposesDataHandler getUcpHandler() {
        return ucpHandler;
    }

    public void addEventListener(OTEventListener listener) {
        eventListeners.add(listener);
    }

    /** Shows the banner, or hands the one already shown (a recreated activity's) to this SDK. */
    public void setupUI(Activity activity, int uiType, OTConfiguration configuration) {
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        ConsentBannerFragment banner = (ConsentBannerFragment) fragments.findFragmentByTag(ConsentBannerFragment.TAG);
        if (banner == null) {
            banner = new ConsentBannerFragment();
            banner.show(fragments, ConsentBannerFragment.TAG);
        }
        banner.setSdk(this);
        banner.setConfiguration(configuration);
    }

    public void notifyAllViewsDismissed(String interactionType) {
        for (OTEventListener listener : new ArrayList<>(eventListeners)) {
            listener.allSDKViewsDismissed(interactionType);
        }
    }
}
