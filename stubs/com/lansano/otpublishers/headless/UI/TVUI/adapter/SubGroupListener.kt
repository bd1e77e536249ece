// Stand-in for the consent SDK's listener of its TV sub-group lists (lansano).
package com.lansano.otpublishers.headless.UI.TVUI.adapter

interface SubGroupListener {
    fun onSubGroupsUpdated()
    fun onSubGroupSelected(position: Int)
    fun onSubGroupToggled(position: Int, isEnabled: Boolean, isOnline: Boolean)
}
