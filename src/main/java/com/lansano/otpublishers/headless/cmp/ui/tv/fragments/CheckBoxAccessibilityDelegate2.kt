package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.view.View

// Reports the fragment's switches to accessibility services as checkboxes
class CheckBoxAccessibilityDelegate2(val fragment: TvPrivacyNoticeFragment, val type: Int) : t4.b_2() {
    /**
     * Types 0 and 1 report false when their switch is null; every other type uses !! and throws
     * NullPointerException on a null switch.
     */
    override fun d(view: View, info: u4.g_2) {
        when (type) {
            0 -> {
                super.d(view, info)
                info.h(true)
                val switchCompat = fragment.consentSwitch
                info.i(switchCompat != null && switchCompat.isChecked())
                info.j("android.widget.CheckBox")
            }
            1 -> {
                super.d(view, info)
                info.h(true)
                val switchCompat2 = fragment.legIntSwitch
                info.i(switchCompat2 != null && switchCompat2.isChecked())
                info.j("android.widget.CheckBox")
            }
            2 -> {
                super.d(view, info)
                info.h(true)
                // Throws if consentOffSwitch is null.
                val switchCompat3 = fragment.consentOffSwitch!!
                // The checkbox state is the inverse of this switch
                info.i(!switchCompat3.isChecked())
                info.j("android.widget.CheckBox")
            }
            3 -> {
                super.d(view, info)
                info.h(true)
                val switchCompat4 = fragment.legIntOffSwitch!!
                // Reported inverted, the same as type 2.
                info.i(!switchCompat4.isChecked())
                info.j("android.widget.CheckBox")
            }
            else -> {
                super.d(view, info)
                info.h(true)
                // Any type other than 0 to 3 reads the same switch as type 1 but reports its
                // inverse.
                val switchCompat5 = fragment.legIntSwitch!!
                info.i(!switchCompat5.isChecked())
                info.j("android.widget.CheckBox")
            }
        }
    }
}
