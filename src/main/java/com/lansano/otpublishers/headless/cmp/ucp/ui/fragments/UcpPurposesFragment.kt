/*
 * Shows a bottom-sheet list of purposes with a title, an optional heading and description, an
 * optional branding label, a close icon and a save button. onCreate builds the SDK object and
 * takes the purposes handler from it. onCreateView then inflates the layout, reads the UI config,
 * styles the views and gives that handler to the list adapter, so without a handler from onCreate
 * the list gets no adapter. Tapping save stores consent through the SDK and closes the sheet,
 * while tapping close only closes it.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lansano.otpublishers.headless.UI.UIProperty.TextUiProperty as q_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import bottomsheet.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as ConsentBottomSheetDialog
import com.weltavik.R
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper
import com.lansano.otpublishers.headless.Internal.Helper.UcPurposesDataHandler
import com.lansano.otpublishers.headless.Internal.OTInternalUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.OTDialogCallback
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogShowListener
import com.lansano.otpublishers.headless.UI.UIProperty.UiPropertyConfig
import com.lansano.otpublishers.headless.UI.adapter.PurposesAdapter
import com.lansano.otpublishers.headless.cmp.CmpUiConfigProvider

/**
 * Fragment that displays the UCP Purposes screen within a bottom sheet.
 *
 * Features:
 * - "Powered By OneTrust" logo
 * - Close X button
 * - List of purposes
 * - "Save My Choices" button at the bottom
 *
 * @see PurposesAdapter
 * @see UcPurposesDataHandler
 */
/**
 * This class extends [BaseBottomSheetFragment] and is responsible for:
 * - Displaying the list of UCP purposes fetched from the handler
 * - Applying UI customization from uiProperty
 */
internal class UcpPurposesFragment : BaseBottomSheetFragment(), View.OnClickListener, OTDialogCallback {
    /**
     * Built in onCreate only while still null, so one instance serves the fragment; onClick
     * expects it to be set by then.
     */
    private var headlessSdk: OTPublishersHeadlessSDK? = null
    /**
     * Read from CmpUiConfigProvider in onCreateView and passed on to the adapter.
     */
    private var uiProperty: UiPropertyConfig? = null
    private var appContext: Context? = null
    /**
     * Only read in this class, when a configuration change re-applies the dialog layout.
     */
    internal var purposesData : ConsentBottomSheetDialog? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var title: TextView
    private lateinit var saveConsentPreferences: Button
    private lateinit var mainText: TextView
    private lateinit var mainInfoText: TextView
    private lateinit var otPoweredByLogo: TextView
    private lateinit var closeConsentPref: ImageView
    private lateinit var headerDivider : View
    /**
     * Set in onCreate, so onConfigurationChanged relayouts only after creation has run.
     */
    private var uiHelper: OTHelper? = null
    /**
     * Stays null when no host context was available to build the SDK.
     */
    private var ucpHandler: UcPurposesDataHandler? = null


    /**
     * Only flag 1 closes the sheet; any other value is ignored.
     */
    override fun onDismissAction(flag: Int) {
        if(flag == 1){
            this.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener receives this fragment, so it can act on it once the dialog is shown.
        dialog.setOnShowListener(TvDialogShowListener(this, 21))
        return dialog
    }

    override fun onClick(view: View) {
        val buttonId = view.id
        // One listener serves both the save button and the close icon, so the view id picks the
        // action.
        when {
            buttonId == R.id.btn_save_consent_preferences -> {
                // Consent is saved before dismissing, so the choices are stored even though the
                // sheet closes right after.
                headlessSdk!!.saveConsent("UC Preference Center - Confirm")
                dismiss()
            }
            buttonId == R.id.close_cp -> dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Sets the base class flag before the layout is re-applied for the host activity.
        isOrientationChanged = true
        if (uiHelper != null) {
            OTHelper.updateDialogLayout(hostActivity(), purposesData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the context builds the SDK, and the SDK supplies the handler that
        // onCreateView passes to the adapter.
        prepareFragment()
        appContext = hostContext()
        appContext?.let {
            if (headlessSdk == null) {
                headlessSdk = OTPublishersHeadlessSDK(it)
            }
        }
        headlessSdk?.let {
            ucpHandler = it.getUcpHandler()
        }
        uiHelper = OTHelper(17)
        AnalyticsTracker.trackScreen(this, hostActivity(), "OT_UC_PURPOSES")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // With no host context the block below is skipped, and the plain layout is returned
        // without styling, listeners or adapter.
        appContext = hostContext()
        
        return appContext?.let {
            var themedInflater: LayoutInflater = inflater
            
            // Apply the AppCompat theme to the inflater when required
            if (OTInternalUtils.needsAppCompatTheme(it)) {
                // Wraps the inflater so the layout inflates under the AppCompat light theme.
                themedInflater = CommonHelper.getThemedInflater(
                    it,
                    R.style.Theme_AppCompat_Light_NoActionBar,
                    inflater
                )
            }
            
            // Inflate the layout
            val view = themedInflater.inflate(R.layout.fragment_ot_uc_purposes, container, false)
            
            OTHelper.prepare(it, null)

            // Setup RecyclerView
            recyclerView = view.findViewById(R.id.consent_preferences_list)
            // Rows are assumed not to change the list's own size, so the layout need not be
            // remeasured when items change.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(it)

            // Cache views
            title = view.findViewById(R.id.title)
            saveConsentPreferences = view.findViewById(R.id.btn_save_consent_preferences)
            mainText = view.findViewById(R.id.consent_preferences_title)
            mainInfoText = view.findViewById(R.id.consent_preferences_description)
            closeConsentPref = view.findViewById(R.id.close_cp)
            headerDivider = view.findViewById(R.id.header_rv_divider)
            // A view keeps only its last click listener, so the one set below replaces this lambda
            // and closing then goes through onClick.
            closeConsentPref.setOnClickListener { dismiss() }
            
            // Use the existing "Powered By Logo" TextView from layout
            otPoweredByLogo = view.findViewById(R.id.view_powered_by_logo)
            saveConsentPreferences.setOnClickListener(this)
            closeConsentPref.setOnClickListener(this)

            appContext?.let { context ->
                // Fetch UI configuration from provider
                uiProperty = CmpUiConfigProvider.getUiConfig(context)
                
                // Initialize views from uiProperty
                title.text = uiProperty!!.titleText as String?
                title.setTextColor(Color.DKGRAY)

                // Consent title
                val vlTitle = uiProperty?.mainTextProperty as q_2?
                mainText.visibility = if (vlTitle != null && "true".equals(vlTitle.f as String?, ignoreCase = true)) View.VISIBLE else View.GONE
                mainText.setTextColor(Color.DKGRAY)
                // Puts the property's g value into the heading view through the helper.
                uiHelper?.apply { OTHelper.applyText(context, mainText, vlTitle?.g as String?) }

                // Consent description
                val vlDesc = uiProperty?.mainInfoTextProperty as q_2?
                mainInfoText.visibility = if (vlDesc != null && "true".equals(vlDesc.f as String?, ignoreCase = true)) View.VISIBLE else View.GONE
                mainInfoText.setTextColor(Color.DKGRAY)
                // Same handling as the heading, applied to the description view.
                uiHelper?.apply { OTHelper.applyText(context, mainInfoText, vlDesc?.g as String?) }

                // Powered by logo "Powered By OneTrust"
                otPoweredByLogo.visibility = if(uiProperty?.showPoweredByLogo == true) View.VISIBLE else View.GONE
                otPoweredByLogo.text = requireHostContext().getString(R.string.ot_powered_by_one_trust)

                // Hide divider if purposes list is empty
                uiProperty?.let { property ->
                    (property.purposes as ArrayList<*>?)?.let { purposesList ->
                        if (purposesList.isEmpty()) {
                            headerDivider.visibility = View.GONE
                        }
                    }
                }

                // Setup adapter with purposes
                val adapter = ucpHandler?.let { handler ->
                    PurposesAdapter(context, uiProperty, this, handler)
                }
                recyclerView.adapter = adapter
                
                // Apply button styles
                saveConsentPreferences.background.setTint(hostResources().getColor(R.color.colorPrimaryOT))
                saveConsentPreferences.setTextColor(hostResources().getColor(R.color.whiteOT))
                saveConsentPreferences.text = "Save My Choices"
            }

            view
        } ?: inflater.inflate(R.layout.fragment_ot_uc_purposes, container, false)
    }
}
