/*
 * Shows a bottom sheet listing the IAB illustrations of one purpose group. onCreateView picks the
 * preference store for the active profile and builds the illustration UI property from stored
 * vendor data and the static pcData. It then inflates and styles the layout and binds
 * illustrationData's entries to a RecyclerView adapter. onActivityCreated calls setupFields and
 * dismisses the sheet when no SDK instance is set. pcData, illustrationData and otConfiguration
 * are inputs needed before the view is created; illustrationProperty, pcUIProperty and
 * uiStyleHelper are filled during onCreateView and read by the styling methods.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.q_2
import androidx.recyclerview.widget.RecyclerView

import app.coroutines.ButtonStyle
import app.consent.CmpHelper
import app.helpers.ComposeUtils
import app.onetrust.config.MultiSourceConfig

import dataloader.ConsentDataLoader

import com.weltavik.R

import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper
import com.lansano.otpublishers.headless.Internal.OTInternalUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.PreferencesStore
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogShowListener
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationUiProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextUiProperty
import com.lansano.otpublishers.headless.UI.adapter.IllustrationDetailsAdapter
import com.lansano.otpublishers.headless.cmp.CmpUiConfigProvider
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData

import bottomsheet.BaseBottomSheetFragment
import bottomsheet.ConsentBottomSheetDialog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import views.ViewUtils

import analytics.AnalyticsTracker

class IabIllustrationDetailsFragment : BaseBottomSheetFragment(),
    View.OnClickListener {
    /**
     * Obtained from fetchContext in onCreateView; the config provider and the adapter use it, and
     * no adapter is created while it is null.
     */
    @JvmField
    var context: Context? = null
    /**
     * Checked in onActivityCreated after setupFields; a null value closes the sheet.
     */
    var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    lateinit var iabIllustrationTitle: TextView
    lateinit var iabIllustrationGroupName: TextView
    lateinit var vendorDetailHeader: RelativeLayout
    lateinit var vendorDetailContent: RelativeLayout
    lateinit var illustrationDetailBack: ImageView
    lateinit var vdLinearLyt: LinearLayout
    var illustrationProperty: IllustrationUiProperty? = null
    var otConfiguration: OTConfiguration? = null
    var uiStyleHelper: OTHelper? = null
    /**
     * Summary text colour taken from the description text property; the adapter falls back to
     * #000000 while it is null.
     */
    var textColor: String? = null
    lateinit var illustrationDetails: RecyclerView
    /**
     * Group to display: groupName fills the group label and the optional iabIllustrations array
     * feeds the list. When null, neither is bound.
     */
    var illustrationData: JSONObject? = null
    /**
     * Assigned only when stored vendor data is present, and read when styling the title and group
     * name, so it must be initialized whenever illustrationProperty is non-null.
     */
    lateinit var pcUIProperty: ButtonProperty
    /**
     * Passed to adjustBottomSheet on configuration changes once uiStyleHelper exists, so it must
     * be assigned by then.
     */
    lateinit var bottomSheetDialog: ConsentBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(TvDialogShowListener(this, 25))
        return dialog
    }

    /**
     * Applies colour, font, size and extra text properties from a q_2 style. The colour in e gates
     * everything: a null or empty value returns before any change is made. A fontSize of "16" sets
     * 16 sp, and an empty size keeps the current one. The final property pass runs only after
     * onCreateView has created uiStyleHelper.
     */
    fun applyTextStyle(textView: TextView?, config: q_2) {
        if (textView != null) {
            val color = (config.e as String?)?.takeIf { it.isNotEmpty() } ?: return
            textView.setTextColor(Color.parseColor(color))
            OTHelper.applyTextFont(textView, config.d as String?)
            val textSize = (config.c as TextUiProperty).fontSize
            if (!textSize.isNullOrEmpty()) textView.textSize = textSize.toFloat()

            if (uiStyleHelper != null) {
                OTHelper.applyTextProperty(textView, config.c as TextUiProperty, otConfiguration)
            }
        }
    }

    /**
     * Only the back arrow is wired to this listener, and a tap on it closes the sheet.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iab_illustration_detail_back) {
            dismiss()
        }
    }

    /**
     * Records the change in onConfigChangeCalled and re-adjusts the sheet, but only after
     * onCreateView has created uiStyleHelper.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        onConfigChangeCalled = true
        if (uiStyleHelper != null) {
            OTHelper.adjustBottomSheet(requireActivity(), bottomSheetDialog)
        }
    }

    /**
     * setupFields runs first so the SDK null check sees its result; screen tracking still runs
     * when the sheet is being dismissed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupFields()
        if (otPublishersHeadlessSDK == null) {
            dismiss()
        }
        AnalyticsTracker.trackScreen(this,
            requireActivity(), "OT_IAB_ILLUSTRATION_DETAILS_TAG")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        context = fetchContext()
        val primaryColor = OTHelper.getThemeColor(requireContext(), otConfiguration)

        // Vendor data lives in the active profile's store when multi-profile is enabled
        val prefsContext = requireContext()
        // Starts from the default-user store; the branches below may wrap it in a per-profile
        // PreferencesStore.
        var sharedPreferences: SharedPreferences = prefsContext.getSharedPreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
        // With cmpDefaultUserEnabled, the multi-profile flag is read from the .OT_CMP_DEFAULT_USER
        // config; a missing flag reads as false.
        if (CmpHelper.cmpDefaultUserEnabled && CommonHelper.readBoolean(false,
                MultiSourceConfig(prefsContext, ".OT_CMP_DEFAULT_USER", 0).getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
            // A missing active profile id becomes an empty string and is still passed to
            // PreferencesStore.
            val activeprofileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.c(3, "OTCMP", "activeprofileId = $activeprofileId")
            sharedPreferences = PreferencesStore(prefsContext, sharedPreferences, activeprofileId, 0)
        } else {
            // Otherwise the flag comes from the .OT_CMP_DEFAULT_USER or OTT_DEFAULT_USER config,
            // depending on cmpDefaultUserEnabled. A true flag wraps the store with 1 as the last
            // argument instead of 0.
            val defaultUserPreferences = (if (CmpHelper.cmpDefaultUserEnabled) MultiSourceConfig(prefsContext, ".OT_CMP_DEFAULT_USER", 0)
                else MultiSourceConfig(prefsContext, "OTT_DEFAULT_USER", 0)).getPreferences()
            if (CommonHelper.readBoolean(false, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                val activeprofileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                sharedPreferences = PreferencesStore(prefsContext, sharedPreferences, activeprofileId, 1)
            }
        }

        // Missing or empty vendor data skips this build and leaves illustrationProperty and
        // pcUIProperty unchanged, so the styling block below is then skipped as well.
        val cmpVendorList = sharedPreferences.getString("OT_CMP_VENDOR_DATA", "")
        if (!cmpVendorList.isNullOrEmpty()) {
            val vendorJson = JSONObject(cmpVendorList)
            val loaderContext = requireContext()
            val consentDataLoader = ConsentDataLoader(loaderContext, 16)
            ButtonStyle(primaryColor, loaderContext)
            val configContext = context
            // pcData is the static companion value and must be non-null here, or the !! below
            // throws.
            val currentPcData = pcData
            val illustration = consentDataLoader.loadIllustration()
            val configProvider = CmpUiConfigProvider(primaryColor, 1, configContext)
            // The base config built from the vendor JSON is combined with the loaded illustration
            // and the vendor flags. The result replaces pcData's property and is also kept in
            // illustrationProperty for styling and the adapter.
            currentPcData!!.illustrationUiProperty = configProvider.buildUiConfig(vendorJson, true, currentPcData)
            val builtProperty = AnalyticsTracker.buildIllustrationProperty(
                illustration,
                currentPcData.illustrationUiProperty,
                consentDataLoader.getVendorFlags()
            )
            currentPcData.illustrationUiProperty = builtProperty
            illustrationProperty = builtProperty

            pcData?.let { pcUIProperty = it.uiProperty }
        }

        val layoutId = R.layout.ot_iab_illustrations_details_fragment
        val appCtx = requireContext()
        // Apps using a custom theme get an inflater themed with Theme_AppCompat_Light_NoActionBar;
        // otherwise the caller's inflater is used.
        val baseInflater = if (OTInternalUtils.usesCustomTheme(appCtx)) {
            CommonHelper.createThemedInflater(appCtx, R.style.Theme_AppCompat_Light_NoActionBar, inflater)
        } else inflater
        val rootView = baseInflater.inflate(layoutId, container, false)

        iabIllustrationTitle = rootView.findViewById(R.id.iab_illustration_title)
        iabIllustrationGroupName = rootView.findViewById(R.id.iab_group_name)
        vendorDetailHeader = rootView.findViewById(R.id.iab_illustration_detail_header)
        vendorDetailContent = rootView.findViewById(R.id.iab_illustration_detail_RL)
        illustrationDetailBack = rootView.findViewById(R.id.iab_illustration_detail_back)
        vdLinearLyt = rootView.findViewById(R.id.iab_illustration_linearLyt)
        illustrationDetails = rootView.findViewById(R.id.iab_illustration_details_list)

        // Applies pcData's right-to-left setting to the root view before styling.
        pcData?.let { ComposeUtils.applyRtlDirection("IabIllustrations", it.rtlConfig, rootView) }

        // Created only here; applyTextStyle and onConfigurationChanged skip their helper calls
        // until it is set.
        uiStyleHelper = OTHelper(17)
        // A JSONException while styling is logged and leaves the remaining views unstyled, but
        // binding and the back listener still run.
        try {
            illustrationProperty?.let { uiProperty ->
                val descriptionTextProperty = uiProperty.detailsSummaryDescriptionTextProperty as q_2
                (descriptionTextProperty.e as String?)?.let { textColor = it }
                (uiProperty.backgroundColor as String?)?.takeIf { it.isNotEmpty() }?.let { bg ->
                    val bgColor = Color.parseColor(bg)
                    // Header, content area and list container all share one background colour.
                    vendorDetailContent.setBackgroundColor(bgColor)
                    vendorDetailHeader.setBackgroundColor(bgColor)
                    vdLinearLyt.setBackgroundColor(bgColor)
                }
                (uiProperty.backButtonStyle as ButtonStyle?)?.let { backStyle ->
                    (backStyle.color as String?)?.takeIf { it.isNotEmpty() }?.let { c -> illustrationDetailBack.setColorFilter(Color.parseColor(c)) }
                    // The back arrow takes its content description from the button style.
                    illustrationDetailBack.setContentDescription(backStyle.contentDescription())
                }
                // Reads pcUIProperty, which is set only in the vendor-data branch.
                applyTextStyle(iabIllustrationTitle, pcUIProperty.summaryTitleTextProperty)
                applyTextStyle(iabIllustrationGroupName, pcUIProperty.purposeItemTextProperty)
            }
        } catch (e: JSONException) {
            CommonHelper.logError("Error while applying styles to Illustration details, err : ", e.message, "OneTrust")
        }

        illustrationData?.let { data ->
            iabIllustrationGroupName.text = data.optString(("groupName"))
            ViewUtils.setVisible(iabIllustrationGroupName, true)
            // iabIllustrations is optional: when it is absent the value is null, which the check
            // below treats like an empty array.
            val illustrations = if (data.has(("iabIllustrations"))) data.getJSONArray(("iabIllustrations")) else null

            pcData?.illustrationsTitle?.let { title ->
                iabIllustrationTitle.text = title
                ViewUtils.setVisible(iabIllustrationTitle, true)
            }

            // With no illustrations, the list stays unbound unless pcData asks to show empty
            // illustrations. return@let exits only this block, so the back listener is still
            // attached. When the list is shown anyway, a null array becomes an empty one.
            if (OTHelper.isEmptyArray(illustrations) && pcData?.showEmptyIllustrations != true) return@let
            val entries = illustrations ?: JSONArray()

            // The adapter is built only when context, illustrationProperty and pcData are all
            // present; otherwise the list stays empty.
            context?.let { ctxNonNull ->
                illustrationProperty?.let { iabProp ->
                    pcData?.let { currentPcData ->
                        CommonHelper.setupRecyclerView(1, illustrationDetails)
                        illustrationDetails.adapter = IllustrationDetailsAdapter(
                            ctxNonNull, entries, textColor ?: "#000000",
                            illustrationProperty, otConfiguration, iabProp, currentPcData
                        )
                    }
                }
            }
        }

        illustrationDetailBack.setOnClickListener(this)
        return rootView
    }

    /**
     * pcData is shared by every instance of this fragment. It must be set before onCreateView,
     * which also writes the rebuilt illustration property back into it.
     */
    companion object {
        @JvmStatic
        var pcData: PcData? = null
    }
}
