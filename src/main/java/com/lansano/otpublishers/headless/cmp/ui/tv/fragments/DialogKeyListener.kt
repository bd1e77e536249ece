/*
 * Handles key presses on a bottom-sheet dialog and decides by actionType when to close it. Types 0
 * and 1 dismiss when BACK is released and consume that event. Any other type passes the key
 * through k1_2.j and dismisses when the result is DPAD_CENTER. Keys that do not match return
 * false, leaving the dialog's own handling in place.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View

import com.lansano.otpublishers.headless.UI.Helper.k1_2
import bottomsheet.BaseBottomSheetFragment

class DialogKeyListener(
    val dialog: BaseBottomSheetFragment,
    val actionType: Int,
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return when (actionType) {
            ACTION_TYPE_FIRST -> {
                // Type 0 checks the event's own keyCode, while type 1 checks the keyCode argument.
                // Only ACTION_UP matches, so the press half returns false and the dismiss happens
                // once per press.
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // this.dialog is the bottom sheet passed to the constructor, not the
                    // DialogInterface argument.
                    this.dialog.dismiss()
                    return true
                }
                return false
            }
            ACTION_TYPE_SECOND -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this.dialog.dismiss()
                    return true
                }
                return false
            }
            else -> {
                // Closes the dialog when the resolved key is the D-pad center
                if (k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_CENTER) {
                    (this.dialog as KeyNavigationListener).vlBack.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    // vlBack is hidden from accessibility before the dismiss. The cast requires
                    // this dialog to also implement KeyNavigationListener.
                    this.dialog.dismiss()
                    return true
                }
                return false
            }
        }
    }

    companion object {
        private const val ACTION_TYPE_FIRST = 0
        private const val ACTION_TYPE_SECOND = 1
    }
}
