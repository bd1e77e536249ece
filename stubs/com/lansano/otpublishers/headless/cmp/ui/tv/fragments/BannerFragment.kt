// Stand-in for the consent SDK's TV banner (lansano), the first screen of the TV sheet: its texts
// and buttons are the consent server's banner data, which there is none of here, so it shows only
// its progress bar (while the preference centre's data loads); the sheet that hosts it and the
// configuration are kept.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration

class BannerFragment : Fragment() {
    var hostFragment: TvConsentBottomSheetFragment? = null
    var otConfiguration: OTConfiguration? = null
    lateinit var progressBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        progressBar = ProgressBar(inflater.context).apply { visibility = View.GONE }
        return FrameLayout(inflater.context).apply { addView(progressBar) }
    }

    /** The load the progress bar stood for is over. */
    fun hideProgress() {
        if (::progressBar.isInitialized) progressBar.visibility = View.GONE
    }
}
