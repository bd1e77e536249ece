// Stand-in for the consent SDK's listener of its TV consent lists (lansano).
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

interface ConsentItemListener {
    fun onItemsChanged()
    fun onItemSelected(position: Int)
    fun onConsentChanged(position: Int, consent: Boolean, legitInt: Boolean)
}
