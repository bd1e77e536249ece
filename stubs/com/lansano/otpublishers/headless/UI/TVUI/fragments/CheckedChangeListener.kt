// Stand-in for the consent SDK's check-box listener of its TV group screen (lansano): the
// legitimate-interest box writes the group's legitimate interest to the SDK.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SubGroupDetailFragment

class CheckedChangeListener(val kind: Int, val owner: SubGroupDetailFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val groupId = owner.groupObject?.optString("groupId") ?: return
        owner.sdk?.updatePurposeLegitInterest(groupId, isChecked)
    }
}
