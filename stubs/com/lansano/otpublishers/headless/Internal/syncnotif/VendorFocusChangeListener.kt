// Stand-in for the consent SDK's focus listener of a TV sheet's back icon (lansano): the icon takes
// the focus colours while focused and [color] otherwise.
package com.lansano.otpublishers.headless.Internal.syncnotif

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.UI.Helper.k1_2
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonFocusProperty

class VendorFocusChangeListener(
    val style: ButtonFocusProperty?,
    val owner: Fragment,
    val color: String?,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (style != null && v is ImageView) k1_2.C(hasFocus, style, v, color)
    }
}
