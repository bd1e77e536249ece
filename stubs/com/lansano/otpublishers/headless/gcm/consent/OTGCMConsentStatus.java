// Stand-in for the consent SDK's (lansano) Google consent-mode status of one consent type.
package com.lansano.otpublishers.headless.gcm.consent;

public enum OTGCMConsentStatus {
    GRANTED, DENIED, UNDEFINED, UNASSIGNED
}
