/*
 * Finishes a dialog once it is shown, and the selector a picks the behaviour. Selector 0 treats b
 * as an i_2 and sets up its bottom sheet. It stores the shown dialog, may log through d_2.O,
 * blocks cancellation, sets the title and a clear container background, and installs a key
 * listener. Any other selector treats b as a ConfirmDialogFragment and either runs its callback or
 * dismisses c.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.weltavik.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialogs.ConfirmDialogFragment

class h_2(
    val b: Any,
    val c: Dialog,
    val a: Int,
) : DialogInterface.OnShowListener {

    /**
     * Each branch casts b, and selector 0 also casts c and dialogInterface, so a wrong type for
     * the chosen selector throws ClassCastException.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        when (a) {
            0 -> {
                (b as i_2).apply {
                    val shownDialog = this@h_2.c as BottomSheetDialog
                    bottomSheetDialog = dialogInterface as BottomSheetDialog
                    // d_2.O runs only when tracking is allowed for this key and k1 is non-null.
                    if (AnalyticsTracker.isTrackingAllowed(f(), "OT_PConCreateDialog") && k1 != null) {
                        com.lansano.otpublishers.headless.Internal.Helper.d_2.O(J(), bottomSheetDialog)
                    }
                    bottomSheetDialog.setCancelable(false)
                    bottomSheetDialog.setCanceledOnTouchOutside(false)
                    m1?.let {
                        bottomSheetDialog.setTitle(it.l)
                    }
                    // Transparent background for the bottom sheet container
                    (shownDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .setBackgroundColor(Color.parseColor("#00000000"))
                    bottomSheetDialog.setOnKeyListener(
                        com.lansano.otpublishers.headless.UI.TVUI.fragments.f_2(this, 25)
                    )
                }
            }
            else -> {
                (b as ConfirmDialogFragment).apply {
                    // c is dismissed when callback is null or its call yields null; otherwise the
                    // callback alone decides what happens.
                    callback?.invoke() ?: this@h_2.c.dismiss()
                }
            }
        }

    }
}
