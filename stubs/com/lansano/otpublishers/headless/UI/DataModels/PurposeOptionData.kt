// Stand-in for the consent SDK's universal-consent purpose option (lansano): one choosable option
// of a purpose's topic, with its consent status ("OPT_IN"/"OPT_OUT") as the options adapter sets it.
package com.lansano.otpublishers.headless.UI.DataModels

class PurposeOptionData(
    val optionId: String?,
    val optionName: String?,
    val purposeId: String?,
    val topicId: String?,
    var status: String? = null,
)
