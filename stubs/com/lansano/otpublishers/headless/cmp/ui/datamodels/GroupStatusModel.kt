// Stand-in for the consent SDK's status model of a purpose group (lansano): which parts of the group
// screen apply, read from the group's JSON.
package com.lansano.otpublishers.headless.cmp.ui.datamodels

class GroupStatusModel(
    val isIabPurpose: Boolean,
    val isAlwaysActive: Boolean,
    val hasVendors: Boolean,
    val hasLegitInterest: Boolean,
    val showPolicyLink: Boolean,
    val hasSdks: Boolean,
    val showSdkList: Boolean,
)
