// Stand-in for the consent SDK's parser of a purpose group (lansano): each flag of the status model
// is the group JSON's key of the same name (absent = false).
package parsing

import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupStatusModel
import org.json.JSONObject

fun JSONObject.parseConsentPurpose(): GroupStatusModel = GroupStatusModel(
    isIabPurpose = optBoolean("isIabPurpose"),
    isAlwaysActive = optBoolean("isAlwaysActive"),
    hasVendors = optBoolean("hasVendors"),
    hasLegitInterest = optBoolean("hasLegitInterest"),
    showPolicyLink = optBoolean("showPolicyLink"),
    hasSdks = optBoolean("hasSdks"),
    showSdkList = optBoolean("showSdkList"),
)
