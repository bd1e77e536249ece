// Stand-in for the consent SDK's click listener of its TV sheets' back buttons (lansano): the group
// screen closes reporting the group's choice, any other sheet just closes.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.view.View
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SubGroupDetailFragment

class BackClickListener(val kind: Int, val owner: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (owner is SubGroupDetailFragment) owner.closeWithUpdate() else owner.dismiss()
    }
}
