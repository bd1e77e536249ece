// Stand-in for the consent SDK's UI config provider of its screens (lansano). The config comes from
// the consent server, which is not rebuilt here: a screen gets the default (empty) config.
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyConfig
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PolicyLinks

class CmpUiConfigProvider(val screen: Int, val variant: Int, val context: Context) {
    fun build(): PolicyLinks = PolicyLinks()

    companion object {
        /** The universal-consent purposes sheet's config: the default (empty) one. */
        @JvmStatic
        fun getUiConfig(context: Context): UiPropertyConfig = UiPropertyConfig()
    }
}
