/*
 * Hosts the TV consent UI in a full-height bottom sheet and swaps its screens (banner, preference
 * center, vendor lists) through the child fragment manager, recording the visible one in
 * currentScreen. When the activity is created it adds either the banner or, if savedScreenState is
 * non-zero, the preference center, and copies savedScreenState into the shared DataHolder. Child
 * screens report button presses as integer codes to handleButtonAction. Most codes start a
 * background tracking thread with a label and dismiss the sheet, while the rest open another
 * screen or step back one screen. eventListener, sdk and eventHelper must be set before the paths
 * that dereference them with !!.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import bottomsheet.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as ConsentBottomSheetDialog
import callback.PcDataLoadedHandler
import com.weltavik.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lansano.otpublishers.headless.Internal.Event.UiEvent
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper as ThemeHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTInternalUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.UI.TVUI.adapter.TvTrackRunnable
import com.lansano.otpublishers.headless.UI.TVUI.datautils.DataHolder
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogShowListener
import com.lansano.otpublishers.headless.cmp.api.CmpDataLoadCallback
import app.consent.CmpHelper
import loader.CmpDataLoader
import java.util.HashMap

class TvConsentBottomSheetFragment : BaseBottomSheetFragment() {

    var hostActivity : FragmentActivity? = null
    var sdk : OTPublishersHeadlessSDK? = null
    var eventHelper : OTHelper? = null
    /**
     * Screen numbers used here: 0 banner, 1 preference center, 3 after the banner's
     * preference-center button (code 15), 4 Google vendor list, 5 IAB vendor list. 6 is only
     * compared when closing. The value decides where code 23 navigates back to.
     */
    var currentScreen = BANNER_SCREEN

    var bannerFragment : BannerFragment? = null
    var preferenceCenterFragment : TvPreferenceCenterFragment? = null
    var eventListener : UiEventListener? = null
    /**
     * Read once in onActivityCreated: 0 starts on the banner and any other value opens the
     * preference center directly.
     */
    var savedScreenState = 0
    @JvmField var bottomSheetBehavior : BottomSheetBehavior<*>? = null
    var bottomSheetLayout : FrameLayout? = null
    var bottomSheetDialog : ConsentBottomSheetDialog? = null
    var otConfiguration: OTConfiguration? = null

    /**
     * Reapplies full height after a rotation or other configuration change, because the window
     * height the sheet was sized to may have changed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupFullHeight(bottomSheetDialog)
    }

    override fun onActivityCreated(state : Bundle?) {
        super.onActivityCreated(state)
        hostActivity = activity

        // An SDK is created only when none was injected and the fragment is attached to an
        // activity.
        if (hostActivity != null && sdk == null) {
            sdk = OTPublishersHeadlessSDK(requireContext())
        }

        AnalyticsTracker.trackScreen(this, hostActivity, "OT_TV_CONTAINER")

        if (savedScreenState == 0) {
            currentScreen = BANNER_SCREEN
            // These are captured as locals because inside apply `this` and `otConfiguration` would
            // resolve to the BannerFragment itself rather than to this host.
            val tvHostFragment = this
            val otConfiguration = otConfiguration
            val transaction = childFragmentManager.beginTransaction()
            val bannerFragment = BannerFragment().apply {
                arguments = Bundle().apply { 
                    putString("OTBannerTVFragment", BUI_BANNER_FRAG_TAG) 
                }
                this.hostFragment = tvHostFragment
                this.otConfiguration = otConfiguration
            }
            this.bannerFragment = bannerFragment
            // This must follow the assignment above and the arguments set in apply; otherwise
            // setFocusedButton finds no banner or no bundle and does nothing.
            setFocusedButton(0)
            transaction.add(R.id.tv_main_lyt, bannerFragment)
            // Putting the banner on the back stack makes it count in backStackEntryCount, which
            // code 23 checks before it dismisses.
            transaction.addToBackStack(BUI_BANNER_FRAG_TAG)
            transaction.commit()
        } else {
            showPreferenceCenterFragment()
        }

        DataHolder.getInstance().screenState = savedScreenState
    }

    /**
     * Adds the preference center over whatever is in tv_main_lyt and pushes it as OT_PC, so code
     * 23 can pop back to the banner. eventListener and sdk must be non-null here, or the !! throws
     * NullPointerException.
     */
    fun showPreferenceCenterFragment() {
        currentScreen = PC_LIST
        val transaction = childFragmentManager.beginTransaction()
        preferenceCenterFragment = TvPreferenceCenterFragment().apply {
            arguments = Bundle().apply { putString("TV_PC_CONTENT", "OT_PC") }
            this.eventListener = this@TvConsentBottomSheetFragment.eventListener!!
            this.hostFragment = this@TvConsentBottomSheetFragment
            this.sdk = this@TvConsentBottomSheetFragment.sdk!!
        }
        transaction.add(R.id.tv_main_lyt, preferenceCenterFragment!!)
        transaction.addToBackStack("OT_PC")
        transaction.commit()
    }

    /**
     * Every code is tested with a separate if, and codes with no branch are ignored. Example: 11
     * tracks "Banner - Allow All" with code 3 and dismisses; 15 sets screen 3, asks the banner to
     * focus button 2 and starts the preference-center data load.
     */
    override fun handleButtonAction(action: Int) {
        if (action == 14) {
            trackActionAndDismiss(10, "Preference Center - Confirm")
        }
        if (action == 11) {
            trackActionAndDismiss(3, "Banner - Allow All")
        }
        if (action == 12) {
            trackActionAndDismiss(4, "Banner - Reject All")
        }
        if (action == 21) {
            trackActionAndDismiss(8, "Preference Center - Allow All")
        }
        if (action == 22) {
            trackActionAndDismiss(9, "Preference Center - Reject All")
        }
        if (action == 13) {
            trackActionAndDismiss(2, "Banner - Close")
        }
        if (action == 16) {
            trackActionAndDismiss(2, "Banner - Continue Without Accepting")
        }
        if (action == 15) {
            currentScreen = 3
            setFocusedButton(2)
            fetchDataAndShow(false)
        }
        if (action == 17) {
            currentScreen = 5
            showVendorList(null, false, false)
        }
        if (action == 18) {
            currentScreen = 4
            showVendorList(null, false, true)
        }
        if (action == 32) {
            trackActionAndDismiss(20, "VendorList - Reject All")
        }
        if (action == 31) {
            trackActionAndDismiss(19, "VendorList - Allow All")
        }
        if (action == 33) {
            trackActionAndDismiss(14, "VendorList - Confirm")
        }
        // Trace from the preference center (1) with banner and OT_PC stacked: event 6 is sent, the
        // screen becomes 0 and the top is popped. popBackStack is asynchronous, so the count read
        // next is still 2 and the sheet stays open. If OT_PC was the only entry, the count is 1,
        // so event 17 is sent with "Preference Center - Close" and the sheet is dismissed.
        if (action == 23) {
            // Adjust the page based on current screen navigation
            var screen = "Preference Center - Close"
            val closedScreen: String
            // On the banner, screen ends up as "Banner - Close", so nothing is popped and nothing
            // is dismissed; only event 2 is sent.
            if (currentScreen == BANNER_SCREEN) {
                eventHelper!!.sendEvent(UiEvent(2, 0), eventListener)
                closedScreen = "Banner - Close"
            } else closedScreen = "Preference Center - Close"
            if (currentScreen == PC_LIST) {
                eventHelper!!.sendEvent(UiEvent(6, 0), eventListener)
                currentScreen = BANNER_SCREEN
            } else screen = closedScreen
            // These checks run in sequence on the updated value, but each reset goes to 0 or 1, so
            // at most one of them matches.
            if (currentScreen == 3) {
                eventHelper!!.sendEvent(UiEvent(13, 0), eventListener)
                currentScreen = BANNER_SCREEN
            }
            if (currentScreen == 4 || 5 == currentScreen) {
                eventHelper!!.sendEvent(UiEvent(13, 0), eventListener)
                currentScreen = PC_LIST
            }
            if (currentScreen == 6) {
                eventHelper!!.sendEvent(UiEvent(26, 0), eventListener)
                currentScreen = PC_LIST
            }
            if (screen != "Banner - Close") {
                childFragmentManager.popBackStack()
            }

            // Dismiss only when no other screen is left in the back stack
            val size = childFragmentManager.backStackEntryCount
            if (size <= 1 && screen != "Banner - Close") {
                val uiEvent = UiEvent(17, 0)
                uiEvent.eventData = screen
                eventHelper?.sendEvent(uiEvent, eventListener)
                dismiss()
            }
        }
        if (action == 42) {
            trackActionAndDismiss(22, "SDKList - Reject All")
        }
        if (action == 41) {
            trackActionAndDismiss(21, "SDKList - Allow All")
        }
        if (action == 43) {
            trackActionAndDismiss(23, "SDKList - Confirm")
        }
    }

    /**
     * Starts the tracking runnable on its own thread and dismisses at once without waiting for it.
     * The runnable receives this fragment, the label and the tracking code.
     */
    fun trackActionAndDismiss(action: Int, data: String) {
        val eventThread = Thread(TvTrackRunnable(this, data, action))
        eventThread.start()
        dismiss()
    }

    /**
     * Event 12 is sent even when sdk is null; in that case no fragment is built and nothing is
     * shown.
     */
    fun showVendorList(vendorMap: HashMap<*, *>?, isRME: Boolean, isGoogleVendorList: Boolean) {
        val tag = "OT_VENDOR_LIST"
        eventHelper?.sendEvent(UiEvent(12, 0), eventListener)
        var vendorFragment: KeyNavigationListener? = null
        if (sdk != null) {
            vendorFragment = KeyNavigationListener().apply {
                    arguments = Bundle().apply { putString("TV_PC_CONTENT", tag) }
                    this.eventListener = this@TvConsentBottomSheetFragment.eventListener
                    this.hostFragment = this@TvConsentBottomSheetFragment
                this.sdk = this@TvConsentBottomSheetFragment.sdk!!
                this.otVendorUtils = this@TvConsentBottomSheetFragment.sdk!!.otVendorUtils
                // Every caller in this class passes null, so isCustom and vendorMap keep the
                // fragment's own values on those paths.
                if (vendorMap != null) {
                    this.isCustom = isRME
                    this.vendorMap = vendorMap
                }
                // The type defaults to "iab"; only isGoogleVendorList switches it. For example,
                // code 18 gives "google", while code 17 and the no-data fallback give "iab".
                this.vendorType = "iab"
                if (isGoogleVendorList) this.vendorType = "google"
            }
        }
        vendorFragment?.show(childFragmentManager, tag)
    }

    /**
     * With valid data, the banner's progress bar is shown and the data loads asynchronously, and
     * PcDataLoadedHandler receives isCustom for the result. Without data, isCustom=true sends
     * event 5 with display reason 210, opens the preference center anyway and asks the banner to
     * focus button 1.
     */
    fun fetchDataAndShow(isCustom: Boolean) {
        val canShow = CmpHelper.hasValidPcData(requireContext())

        if (canShow) {
            val onDataLoaded = PcDataLoadedHandler(this, isCustom)
            val banner = bannerFragment
            if (banner != null) {
                banner.progressBar.visibility = View.VISIBLE
            }
            val context = requireContext()
            val dataLoader = CmpDataLoader(context, 3)
            // viewLifecycleOwner ties the load to this fragment's view lifecycle; it throws
            // IllegalStateException if the view has not been created yet.
            dataLoader.load(context, viewLifecycleOwner,
                CmpDataLoadCallback(dataLoader, CmpHelper.dataKey, sdk, onDataLoaded))
            return
        }

        if (isCustom) {
            val reason = OTUIDisplayReason(210, 
                OTUIDisplayReason.getResponseMessage(210))
            val eventPcLoadFail = UiEvent(5, 0)
            eventPcLoadFail.uiDisplayReason = reason
            eventHelper?.sendEvent(eventPcLoadFail, eventListener)
            showPreferenceCenterFragment()
            setFocusedButton(1)
        } else {
            // Without data, fall back to the IAB vendor list
            showVendorList(null, false, false)
        }
    }

    /**
     * Stores the index in the banner's own arguments bundle for the banner to read later. It does
     * nothing when there is no banner, as on the path that starts on the preference center, or
     * when the banner has no arguments.
     */
    fun setFocusedButton(buttonType : Int) {
        if (bannerFragment?.arguments == null) {
            return
        }

        bannerFragment!!.requireArguments().putInt("OT_TV_FOCUSED_BTN", buttonType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener is attached before the dialog is returned, so it is in place for the
        // first show.
        dialog.setOnShowListener(TvDialogShowListener(this))
        
        return dialog
    }

    /**
     * Sizes the standard design_bottom_sheet frame to the full window height, makes its background
     * transparent and expands the sheet.
     */
    fun setupFullHeight(gvBottomSheetDialog: ConsentBottomSheetDialog?) {
        var bottomSheetDialog = gvBottomSheetDialog
        if ((activity != null) && bottomSheetDialog == null) {
            OTLogger.c(3, TAG,"setupFullHeight: null instance found, recreating bottomSheetDialog")
            bottomSheetDialog = ConsentBottomSheetDialog(requireActivity())
        }
        bottomSheetLayout =
            bottomSheetDialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheetLayout != null) {
            val lp: ViewGroup.LayoutParams? = bottomSheetLayout!!.layoutParams
            val dm = DisplayMetrics()
            if (activity != null) {
                requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            } else {
                OTLogger.c(6, "OneTrust", "TV: getActivity() returned null")
            }
            val windowHeight = dm.heightPixels
            if (lp != null) lp.height = windowHeight
            bottomSheetLayout!!.layoutParams = lp
            bottomSheetLayout!!.setBackgroundColor(Color.TRANSPARENT)
            // BottomSheetBehavior.from throws IllegalArgumentException if the view is not a child
            // of a CoordinatorLayout or its layout params carry no BottomSheetBehavior.
            // STATE_EXPANDED opens the sheet fully instead of at its peek height.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState: Bundle?): View {
        // eventHelper is created here, so the handlers that use eventHelper!! (code 23) depend on
        // this view having been created first.
        eventHelper = OTHelper(17)

        val context = requireContext()
        val localInflater = if (OTInternalUtils.shouldApplyAppCompatTheme(context)) {
            ThemeHelper.getThemedInflater(context, R.style.Theme_AppCompat_Light_NoActionBar, inflater)
        } else {
            inflater
        }
        return localInflater.inflate(R.layout.ot_pc_main_tvfragment, container, false)
    }

    /**
     * Only the banner (0) and preference center (1) screen numbers have constants; the other
     * screen numbers appear as literals in handleButtonAction.
     */
    companion object {
        private const val TAG = "OTTV"
        private const val PC_LIST = 1
        private const val BANNER_SCREEN = 0
        const val BUI_BANNER_FRAG_TAG = "OT_BANNER"
    }
}
