// Stand-in for the consent SDK's layout listener of its TV lists (lansano): kind 2 is the filter
// sheet's list, whose first row takes the focus once the list has rows laid out (the listener then
// stops listening).
package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.view.View
import android.view.ViewGroup

class FilterLayoutChangeListener(val kind: Int, val owner: Any?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val first = (v as? ViewGroup)?.getChildAt(0) ?: return
        first.requestFocus()
        v.removeOnLayoutChangeListener(this)
    }
}
