// Stand-in for the consent SDK's key listener of its TV sheets (lansano): the back key, once
// released, closes the sheet (the group screen reporting the group's choice, as its back button does).
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SubGroupDetailFragment

class TvDialogKeyListener(val owner: DialogFragment, val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        if (owner is SubGroupDetailFragment) owner.closeWithUpdate() else owner.dismiss()
        return true
    }
}
