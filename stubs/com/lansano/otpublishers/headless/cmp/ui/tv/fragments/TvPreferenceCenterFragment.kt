// Stand-in for the consent SDK's TV preference centre (lansano): its header, its list, the list
// position that had focus last, the privacy notice it shows, and what its host sheet gives it (the
// sheet, which acts on its buttons, the SDK, the UI-event listener and the configuration).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BaseBottomSheetFragment
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

class TvPreferenceCenterFragment : Fragment() {
    var headerView: View? = null
    var recyclerView: RecyclerView? = null
    var lastFocusedPosition: Int = 0
    var privacyNoticeFragment: TvPrivacyNoticeFragment? = null
    var eventListener: UiEventListener? = null
    var sdk: OTPublishersHeadlessSDK? = null
    var otConfiguration: OTConfiguration? = null

    /** The sheet that hosts this screen. */
    var hostFragment: BaseBottomSheetFragment? = null

    /** The host sheet, as the screen's button actions name it. */
    val consentBottomSheet: BaseBottomSheetFragment?
        get() = hostFragment

    val activityHost: FragmentActivity?
        get() = activity

    /** Gives focus back to the list item at [position], when it is laid out. */
    fun restoreFocus(position: Int) {
        recyclerView?.layoutManager?.findViewByPosition(position)?.requestFocus()
    }
}
