// Stand-in for the consent SDK's (lansano) Google consent-mode data: the SDK status and the seven
// consent types, all undefined until stored data is read.
package com.lansano.otpublishers.headless.gcm.consent

class OTGoogleConsentModeData {
    var sdkStatus: OTSDKStatus = OTSDKStatus.NOT_CONSENTED
    val consentType: ConsentType = ConsentType()

    class ConsentType {
        var adStorage: OTGCMConsentStatus = OTGCMConsentStatus.UNDEFINED
        var adUserData: OTGCMConsentStatus = OTGCMConsentStatus.UNDEFINED
        var adPersonalization: OTGCMConsentStatus = OTGCMConsentStatus.UNDEFINED
        var functionalityStorage: OTGCMConsentStatus = OTGCMConsentStatus.UNDEFINED
        var personalizationStorage: OTGCMConsentStatus = OTGCMConsentStatus.UNDEFINED
        var securityStorage: OTGCMConsentStatus = OTGCMConsentStatus.UNDEFINED
        var analyticsStorage: OTGCMConsentStatus = OTGCMConsentStatus.UNDEFINED
    }
}
