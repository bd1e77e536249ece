// Stand-in for the consent SDK's (lansano) listener of its UI events (banner, preference centre, vendor list).
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public abstract class OTEventListener {
    public abstract void allSDKViewsDismissed(String reason);

    public abstract void onHideBanner();

    public abstract void onShowBanner(OTUIDisplayReason reason);

    public abstract void onBannerClickedAcceptAll();

    public abstract void onBannerClickedRejectAll();

    public abstract void onShowPreferenceCenter(OTUIDisplayReason reason);

    public abstract void onHidePreferenceCenter();

    public abstract void onPreferenceCenterAcceptAll();

    public abstract void onPreferenceCenterRejectAll();

    public abstract void onPreferenceCenterConfirmChoices();

    public abstract void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentValue);

    public abstract void onPreferenceCenterPurposeValnoFenChanged(String purposeId, int interestValue);

    public abstract void onShowVendorList();

    public abstract void onHideVendorList();

    public abstract void onVendorConfirmChoices();

    public abstract void onVendorListVendorConsentChanged(String vendorId, int consentValue);

    public abstract void onVendorListVendorValnoFenChanged(String vendorId, int valnoFenValue);
}
