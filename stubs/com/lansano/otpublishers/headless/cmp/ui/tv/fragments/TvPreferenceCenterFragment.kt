// Stand-in for the consent SDK's TV preference centre (lansano): its header, its list, the list
// position that had focus last and the privacy notice it shows.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class TvPreferenceCenterFragment : Fragment() {
    var headerView: View? = null
    var recyclerView: RecyclerView? = null
    var lastFocusedPosition: Int = 0
    var privacyNoticeFragment: TvPrivacyNoticeFragment? = null

    /** Gives focus back to the list item at [position], when it is laid out. */
    fun restoreFocus(position: Int) {
        recyclerView?.layoutManager?.findViewByPosition(position)?.requestFocus()
    }
}
