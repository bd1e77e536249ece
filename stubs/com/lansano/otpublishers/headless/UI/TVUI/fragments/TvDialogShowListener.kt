// Stand-in for the consent SDK's show listener of its TV sheets (lansano): the sheet takes the whole
// window and closes only through the screen's own keys and buttons. The TV container sheet (built
// without a kind) keeps its dialog and stretches it to the display's height itself.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.app.Dialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvConsentBottomSheetFragment

class TvDialogShowListener(val owner: DialogFragment, val kind: Int) : DialogInterface.OnShowListener {
    constructor(container: TvConsentBottomSheetFragment) : this(container, -1)

    override fun onShow(dialog: DialogInterface) {
        val sheet = dialog as Dialog
        if (owner is TvConsentBottomSheetFragment && sheet is BottomSheetDialog) {
            owner.bottomSheetDialog = sheet
            owner.setupFullHeight(sheet)
        } else {
            owner.activity?.let { OTHelper.setupDialogLayout(it, sheet) }
        }
        sheet.setCancelable(false)
        sheet.setCanceledOnTouchOutside(false)
    }
}
