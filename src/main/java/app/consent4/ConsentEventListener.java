/*
 * Consent-dialog listener that reacts to a single event. When all SDK views are dismissed, it runs
 * the Function0 supplied at construction. The banner, preference-centre and vendor-list callbacks
 * are overridden with empty bodies, so those events, and any ids or values they carry, have no
 * effect here.
 */
package app.consent4;

import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

import kotlin.jvm.functions.Function0;

public final class ConsentEventListener extends OTEventListener {

    /**
     * Runs once for each allSDKViewsDismissed call. Its return value is discarded.
     */
    public final Function0<?> onDismiss;

    public ConsentEventListener(Function0<?> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void allSDKViewsDismissed(String reason) {
        onDismiss.invoke();
    }

    @Override
    public final void onHideBanner() {
    }

    @Override
    public final void onBannerClickedAcceptAll() {
    }

    @Override
    public final void onBannerClickedRejectAll() {
    }

    @Override
    public final void onPreferenceCenterAcceptAll() {
    }

    @Override
    public final void onPreferenceCenterConfirmChoices() {
    }

    @Override
    public final void onPreferenceCenterRejectAll() {
    }

    @Override
    public final void onHidePreferenceCenter() {
    }

    /**
     * The purpose id and consent value are accepted and dropped, as they are in the vendor-level
     * change callbacks below.
     */
    @Override
    public final void onPreferenceCenterPurposeConsentChanged(
            String purposeId,
            int consentValue
    ) {}

    @Override
    public final void onPreferenceCenterPurposeValnoFenChanged(
            String purposeId,
            int interestValue
    ) {}

    @Override
    public final void onShowPreferenceCenter(OTUIDisplayReason reason) {
    }

    @Override
    public final void onShowVendorList() {
    }

    @Override
    public final void onHideVendorList() {
    }

    @Override
    public final void onShowBanner(OTUIDisplayReason reason) {
    }

    @Override
    public final void onVendorConfirmChoices() {
    }

    @Override
    public final void onVendorListVendorConsentChanged(
            String vendorId,
            int consentValue
    ) {}

    @Override
    public final void onVendorListVendorValnoFenChanged(
            String vendorId,
            int valnoFenValue
    ) {}
}
