/*
 * Shows the consent banner UI from the view model's consent service and closes the activity when
 * that service reports it is finished. onCreate links the view model to this activity and sets the
 * finish callback. It then attaches the event listener at most once per SDK instance, builds a
 * typeface configuration and calls setupUI.
 */
package com.weltavik.ui.onetrust

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.injection.EntryPointActivity
import app.ui2.OneTrustViewModel
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import app.consent4.ConsentEventListener as OneTrustEventListener
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap

@AndroidEntryPoint
class OneTrustBannerActivity : EntryPointActivity() {
    private val viewModel: OneTrustViewModel by viewModels()

    companion object {
        // SDK instances that already carry the event listener; entries go away with their SDK.
        private val sdksWithListener: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { }
        viewModel.viewRef = WeakReference(this)
        val service = viewModel.oneTrustService
        // The lambda reads viewRef when it runs, so it finishes whichever activity assigned
        // viewRef most recently.
        service.onFinished = { viewModel.viewRef.get()?.finish() }
        val sdk = service.sdk
        // add returns false for an SDK already in the set, so recreating the activity adds no
        // second listener.
        if (sdksWithListener.add(sdk)) {
            sdk.addEventListener(OneTrustEventListener(service::doOnfinished))
        }
        val configuration = OTConfiguration.OTConfigurationBuilder.newInstance()
            .addOTTypeFace("id_regular", service.regularTypeface)
            .addOTTypeFace("id_headline", service.headlineTypeface)
            .build()
        sdk.setupUI(this, 0, configuration)
    }
}
