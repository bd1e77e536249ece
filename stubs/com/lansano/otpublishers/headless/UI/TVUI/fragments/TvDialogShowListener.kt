// Stand-in for the consent SDK's show listener of its TV sheets (lansano): the sheet takes the whole
// window and closes only through the screen's own keys and buttons.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.app.Dialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper

class TvDialogShowListener(val owner: DialogFragment, val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val sheet = dialog as Dialog
        owner.activity?.let { OTHelper.setupDialogLayout(it, sheet) }
        sheet.setCancelable(false)
        sheet.setCanceledOnTouchOutside(false)
    }
}
