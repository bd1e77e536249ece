// Stand-in for the consent SDK's key listener of its TV sheets (lansano): the back key, once
// released, closes the sheet.
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

class TvDialogKeyListener(val owner: DialogFragment, val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        owner.dismiss()
        return true
    }
}
