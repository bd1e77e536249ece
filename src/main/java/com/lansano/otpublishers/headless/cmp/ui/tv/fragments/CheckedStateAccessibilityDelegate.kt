package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View

class CheckedStateAccessibilityDelegate(val fragment: SubGroupDetailFragment, val kind: Int) :
    t4.b_2() {
    override fun d(view: View, info: u4.g_2) {
        // Kind 0 reports consentCheckBox's own state. Kinds 1 and 2 report the inverse of
        // consentOnCheckBox and consentOffCheckBox.
        when (kind) {
            0 -> {
                // The base initialization runs first so the checkable, checked and class-name
                // values set afterwards are not overwritten.
                e.onInitializeAccessibilityNodeInfo(view, info.a)
                info.h(true)
                info.i(fragment.consentCheckBox!!.isChecked)
                info.j("android.widget.CheckBox")
            }
            1 -> {
                e.onInitializeAccessibilityNodeInfo(view, info.a)
                info.h(true)
                info.i(!fragment.consentOnCheckBox!!.isChecked)
                info.j("android.widget.CheckBox")
            }
            else -> {
                e.onInitializeAccessibilityNodeInfo(view, info.a)
                info.h(true)
                info.i(!fragment.consentOffCheckBox!!.isChecked)
                info.j("android.widget.CheckBox")
            }
        }
    }
}
