// Stand-in for the consent SDK's parent-status callback (lansano) of its preference-centre
// adapters: a sub-group toggle tells the parent group of its new status.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

interface ParentStatusHandler {
    fun updateParentStatus(parentId: String, groupId: String, status: Boolean, isLegitimateInterest: Boolean)
}
