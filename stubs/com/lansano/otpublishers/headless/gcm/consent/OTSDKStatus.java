// Stand-in for the consent SDK's (lansano) status of the user's consent in Google consent mode.
package com.lansano.otpublishers.headless.gcm.consent;

public enum OTSDKStatus {
    CONSENT_GIVEN, NOT_CONSENTED
}
