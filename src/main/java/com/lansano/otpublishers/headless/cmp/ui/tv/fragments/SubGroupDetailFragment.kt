/*
 * Shows one consent purpose group in a right-docked TV dialog: its description, consent and
 * legitimate-interest controls, an optional subgroup list, and buttons that open partner, policy
 * and SDK dialogs. Callers set sdk, groupObject and subgroupData before the view is created.
 * onCreateView then finds the views and wires key and focus listeners, and bindGroupDetails fills
 * text, colors and visibility from those objects. D-pad input in onKey and the toggle methods
 * writes consent to the SDK through updateConsent, and onResume re-reads the stored state so the
 * check boxes match it. useSingleToggle picks between one consent box plus a legitimate-interest
 * box and a pair of on/off boxes, and closeWithUpdate reports the final state to the subgroup
 * adapter's listener before dismissing.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lansano.otpublishers.headless.UI.UIProperty.TextUiProperty as q_2
import com.lansano.otpublishers.headless.UI.Helper.k1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltavik.R
import com.lansano.otpublishers.headless.UI.TVUI.fragments.BackClickListener as n
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper
import com.lansano.otpublishers.headless.Internal.OTInternalUtils
import com.lansano.otpublishers.headless.UI.TVUI.adapter.SubgroupListAdapter
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogShowListener
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogKeyListener as DialogKeyListener
import com.lansano.otpublishers.headless.UI.TVUI.fragments.CheckedChangeListener
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupStatusModel
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.ConsentItemListener
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.DpadLeftKeyListener as CardKeyListener

import colors.parseColorOrDefault
import holders.ConsentDataLoader
import parsing.parseConsentPurpose
import app.consent6.SharedServices
import bottomsheet.BaseBottomSheetFragment
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonLabelProperty as ButtonStyle
import views.ViewUtils

import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own consent-item, key and focus listener, so the subgroup adapter, the
 * buttons and the cards all call back into the methods below.
 */
class SubGroupDetailFragment : BaseBottomSheetFragment(),
    ConsentItemListener,
    View.OnKeyListener,
    View.OnFocusChangeListener {
    var categoryTitle: TextView? = null
    var categoryDesc: TextView? = null
    var subgroupListTitle: TextView? = null
    var groupStatusOnText: TextView? = null
    var groupStatusOffText: TextView? = null
    var subgroupList: RecyclerView? = null
    var fragmentContext: Context? = null
    var iabLegalDesc: TextView? = null
    /**
     * Read and written for every consent change; onResume, updateConsent and closeWithUpdate
     * dereference it with !!, so it must be assigned before the fragment is shown.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * Group JSON read by key throughout (groupId, groupName, descriptionLegal, groupDescription,
     * vendorsLinkedInfo, legIntStatus, consentToggleStatus, children, type, isIabPurpose);
     * bindGroupDetails needs it non-null because it parses it into groupDetailModel.
     */
    var groupObject: JSONObject? = null
    var groupDetailLayout: LinearLayout? = null
    /**
     * closeWithUpdate casts this holder's adapter to SubgroupListAdapter and its listener to
     * ConsentItemListener, so it must hold such an adapter before the dialog closes.
     */
    var adapterHolder: ConsentDataLoader? = null
    /**
     * bindGroupDetails builds the subgroup adapter only while this is false and subgroups are
     * enabled.
     */
    var subgroupsLoaded = false
    var subgroupAdapter: SubgroupListAdapter? = null
    var subgroupDivider: View? = null
    var consentOnCard: LinearLayout? = null
    var consentOffCard: LinearLayout? = null
    var alwaysActiveStatus: TextView? = null
    var consentCheckBox: CheckBox? = null
    var legIntCheckBox: CheckBox? = null
    var consentOnCheckBox: CheckBox? = null
    var consentOffCheckBox: CheckBox? = null
    var backButton: ImageButton? = null
    /**
     * Sent to onConsentChanged by closeWithUpdate. Toggles set it to 1, and toggleConsent in
     * single-toggle mode maps it so that 0 or 1 becomes 1 and 2 or 3 becomes 3.
     */
    var selectedPosition = 0
    var partnersCard: LinearLayout? = null
    var policyLinkCard: LinearLayout? = null
    var partnersButton: Button? = null
    var policyLinkButton: Button? = null
    var sdkListCard: LinearLayout? = null
    var sdkListButton: Button? = null
    /**
     * Filled in bindGroupDetails from k1_2.J and the shared UI background color, then used to
     * paint the detail layout.
     */
    var backgroundColor: String? = null
    /**
     * Highlight used for cards and checkboxes when they lack focus; in #AARRGGBB form the alpha
     * byte 00 makes it fully transparent.
     */
    val transparentColor = "#00FFFFFF"
    var vendorCount: TextView? = null
    var partnersArrow: ImageView? = null
    var bottomArrow: ImageView? = null
    var sdkArrow: ImageView? = null
    /**
     * Supplies labels, colors, toggle style and subgroup settings; onStart, bindGroupDetails and
     * onFocusChange dereference its uiProperty with !!, so it must be set before the view exists.
     */
    var subgroupData: PcData? = null
    var groupDetailModel: GroupStatusModel? = null
    /**
     * Recomputed in bindGroupDetails. It is true for toggle style or a non-empty consent label,
     * which gives the consentCheckBox and legIntCheckBox layout. False gives the consentOnCheckBox
     * and consentOffCheckBox pair.
     */
    var useSingleToggle: Boolean = true

    /**
     * Sizes and styles the dialog window each time the fragment starts, after the base class has
     * created the dialog.
     */
    override fun onStart() {
        super.onStart()

        // get the Dialog created by the base class
        val dialog: Dialog? = baseDialog
        // Set the width and MATCH_PARENT height
        // for the dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val p = window.attributes
                // Docking to the END edge with a fixed width and full height gives the side panel;
                // the slide animation matches that edge.
                p.gravity = Gravity.END
                p.width = requireResources().getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
                p.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = p
                window.setWindowAnimations(R.style.OTRightDialogAnimation)
                // The window background comes from subgroupData's UI background color via k1_2.J;
                // a null subgroupData, uiProperty or color throws here.
                window.decorView
                    .setBackgroundColor(
                        Color.parseColor(
                            k1_2.J(subgroupData?.uiProperty?.backgroundColor!!)
                        )
                    )
            }
        }
    }

    /**
     * Resyncs the check boxes with the SDK's stored state, for example after a child dialog
     * changed consent and was dismissed.
     */
    override fun onResume() {
        super.onResume()
        val legIntStatus = sdk!!.getPurposeLegitInterestLocal(
            groupObject!!.optString("groupId")
        )
        // A legitimate-interest status of -1 is treated as "not applicable"; any other value (0 or
        // 1) makes the legitimate-interest box eligible for update.
        val legIntVisibility = if (legIntStatus != -1) View.VISIBLE else View.GONE
        // Toggle style always implies useSingleToggle, so this path is the single-box update and
        // returns early.
        if (subgroupData != null && subgroupData!!.isToggleStyle) {
            updateConsentState(legIntVisibility, legIntStatus)
            return
        }
        // Only a status of exactly 1 counts as consented; 0, -1 or a null sdk all leave the boxes
        // in the "off" state.
        val status = if (sdk != null) sdk!!.getPurposeConsentLocal(groupObject!!.optString("groupId")) else null
        val isConsented = status == 1
        if (useSingleToggle) {
            // In single-toggle mode only the consent box is updated, and the method returns once
            // it is set.
            consentCheckBox?.let {
                it.isChecked = isConsented
                return
            }
        } else {
            // The on/off pair is kept mutually exclusive: exactly one of the two boxes ends up
            // checked.
            if (isConsented) {
                consentOnCheckBox?.isChecked = true
                consentOffCheckBox?.isChecked = false
            } else {
                consentOffCheckBox?.isChecked = true
                consentOnCheckBox?.isChecked = false
            }
        }
    }

    /**
     * Attaches a show listener and a key listener, built with this fragment, to the dialog created
     * by the base class.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(TvDialogShowListener(this, 27))
        dialog.setOnKeyListener(DialogKeyListener(this, 26))
        return dialog
    }

    /**
     * No action is taken for this adapter callback.
     */
    override fun onItemsChanged() {
    }

    /**
     * Applies stored SDK state to the single-toggle boxes. The legitimate-interest box is only
     * touched when it is shown, and the consent box is checked only when the stored consent is 1.
     */
    fun updateConsentState(legIntVisibility: Int, legIntStatus: Int) {
        if (legIntVisibility == View.VISIBLE) {
            legIntCheckBox!!.isChecked = legIntStatus == 1
        }
        val status = if (sdk != null) sdk!!.getPurposeConsentLocal(groupObject!!.optString("groupId")) else null
        consentCheckBox!!.isChecked = status == 1
    }

    /**
     * No action is taken for this adapter callback.
     */
    override fun onItemSelected(position: Int) {
    }

    /**
     * Paints the "on" side: the checkbox tints and the status text use the first color, and the on
     * card background uses the second. It is called with normal colors from bindGroupDetails and
     * with focus colors from onFocusChange.
     */
    fun applyOnStateColors(
        groupDetailsCheckboxColor: String,
        selectedGroupHighlightColor: String
    ) {
        // The checked spec must come before the empty spec, because ColorStateList uses the first
        // matching spec and an empty spec matches every state.
        val states: Array<IntArray?> = arrayOfNulls(2)
        states[0] = intArrayOf(android.R.attr.state_checked)
        states[1] = IntArray(0)

        // Both states get the same color, so the box tint does not change between checked and
        // unchecked.
        val attrColor = intArrayOf(
            Color.parseColor(groupDetailsCheckboxColor),
            Color.parseColor(groupDetailsCheckboxColor)
        )
        consentCheckBox!!.buttonTintList = ColorStateList(states, attrColor)
        consentOnCheckBox!!.buttonTintList = ColorStateList(states, attrColor)

        alwaysActiveStatus!!.setTextColor(Color.parseColor(groupDetailsCheckboxColor))
        groupStatusOnText!!.setTextColor(Color.parseColor(groupDetailsCheckboxColor))
        consentOnCard!!.setBackgroundColor(Color.parseColor(selectedGroupHighlightColor))
        k1_2.u(groupStatusOnText!!, groupDetailsCheckboxColor)
    }

    /**
     * No action is taken for this adapter callback; the group's own state is reported in
     * closeWithUpdate instead.
     */
    override fun onConsentChanged(position: Int, consent: Boolean, legitInt: Boolean) {
    }

    /**
     * Writes the group's consent to the SDK. For groups not marked isIabPurpose the value is also
     * passed to SharedServices.syncConsent. groupObject and sdk must be non-null.
     */
    fun updateConsent(status: Boolean) {
        val groupID = groupObject!!.optString("groupId")
        OTLogger.log(
            6,
            "OneTrust",
            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
        )
        sdk!!.updatePurposeConsent(groupID, status)
        if (!groupObject!!.optBoolean("isIabPurpose")) {
            SharedServices(requireContext(), 3).syncConsent(sdk!!, groupID, status)
        }
    }

    /**
     * Mirror of applyOnStateColors for the "off" side: it tints the legitimate-interest and off
     * check boxes, colors the off status text and sets the off card background.
     */
    fun applyOffStateColors(
        offCheckboxColor: String,
        offCheckboxHighlightColor: String
    ) {
        val states: Array<IntArray?> = arrayOfNulls(2)
        states[0] = intArrayOf(android.R.attr.state_checked)
        states[1] = IntArray(0)

        val attrColor = intArrayOf(
            Color.parseColor(offCheckboxColor),
            Color.parseColor(offCheckboxColor)
        )
        legIntCheckBox!!.buttonTintList = ColorStateList(states, attrColor)
        consentOffCheckBox!!.buttonTintList = ColorStateList(states, attrColor)

        groupStatusOffText!!.setTextColor(Color.parseColor(offCheckboxColor))
        consentOffCard!!.setBackgroundColor(Color.parseColor(offCheckboxHighlightColor))
        k1_2.u(groupStatusOffText!!, offCheckboxColor)
    }

    /**
     * Reports the stored consent and legitimate-interest values (true only when each equals 1) for
     * selectedPosition to the adapter's listener, then dismisses. A missing adapterHolder or an
     * adapter of another type throws before dismiss.
     */
    fun closeWithUpdate() {
        val consent =
            sdk!!.getPurposeConsentLocal(groupObject!!.optString("groupId")) == 1
        val legInt =
            sdk!!.getPurposeLegitInterestLocal(groupObject!!.optString("groupId")) == 1
        ((adapterHolder!!.adapter as SubgroupListAdapter).listener as ConsentItemListener)
            .onConsentChanged(selectedPosition, consent, legInt)
        dismiss()
    }

    /**
     * Fills every view from groupObject and subgroupData. Later steps overwrite earlier visibility
     * settings, so the order matters. It runs from onCreateView after all views are found, because
     * every view is dereferenced with !!.
     */
    fun bindGroupDetails() {
        // groupDetailModel must be non-null after this; a null groupObject fails at the first
        // groupDetailModel!! below.
        groupDetailModel = groupObject?.parseConsentPurpose()
        // Example: toggle style off but a consent label of "Consent" gives true; toggle style off
        // with an empty label gives the on/off pair; a null subgroupData gives false.
        useSingleToggle = subgroupData?.let {
            it.isToggleStyle || !(it.textProperty?.consentLabel as String?).isNullOrEmpty()
        } ?: false
        OTHelper.setFormattedText(requireContext(), categoryTitle!!, groupObject?.optString("groupName"))
        groupStatusOnText!!.text = subgroupData?.textProperty?.statusOnLabel as String?
        groupStatusOffText!!.text = subgroupData?.textProperty?.statusOffLabel as String?
        iabLegalDesc!!.visibility = View.GONE
        categoryDesc!!.visibility = View.GONE
        // The legal text replaces the plain description only for IAB purposes that have non-empty
        // descriptionLegal; otherwise the group description is shown.
        if (groupDetailModel!!.isIabPurpose &&
            !OTInternalUtils.isEmptyOrNull(groupObject!!.optString("descriptionLegal"))
        ) {
            iabLegalDesc!!.visibility = View.VISIBLE
            OTHelper.setFormattedText(
                requireContext(),
                iabLegalDesc!!,
                groupObject?.optString("descriptionLegal")
            )
        } else {
            categoryDesc!!.visibility = View.VISIBLE
            OTHelper.setFormattedText(
                requireContext(),
                categoryDesc!!,
                groupObject?.optString("groupDescription")
            )
        }
        // Button labels are read through the button properties' label and its g field; a null at
        // any step leaves the label null.
        partnersButton!!.text =
            (((subgroupData?.textProperty?.partnersButtonProperty as ButtonStyle?)?.label as q_2?)?.g as String?)
        policyLinkButton!!.text =
            (((subgroupData?.textProperty?.policyLinkButtonProperty as ButtonStyle?)?.label as q_2?)?.g as String?)
        partnersCard!!.visibility = View.GONE
        policyLinkCard!!.visibility = View.GONE
        // The partners card needs both an IAB purpose and a non-empty partners label; the policy
        // card needs showPolicyLink and a non-empty policy label.
        if (groupDetailModel!!.isIabPurpose &&
            !(((subgroupData?.textProperty?.partnersButtonProperty as ButtonStyle?)?.label as q_2?)?.g as String?)
                .isNullOrEmpty()
        ) {
            partnersCard!!.visibility = View.VISIBLE
        }
        if (groupDetailModel!!.showPolicyLink &&
            !(((subgroupData?.textProperty?.policyLinkButtonProperty as ButtonStyle?)?.label as q_2?)?.g as String?)
                .isNullOrEmpty()
        ) {
            policyLinkCard!!.visibility = View.VISIBLE
        }
        backButton!!.visibility = View.VISIBLE

        // Set Vendor Count
        try {
            // The vendor count is shown only when vendorsLinkedInfo is non-empty. Its color comes
            // from vendorCountProperty's e field, which must then be non-null.
            val vendorsInfo = groupObject?.optString("vendorsLinkedInfo")
            if (!OTInternalUtils.isEmptyOrNull(vendorsInfo)) {
                OTHelper.setFormattedText(
                    requireContext(),
                    vendorCount!!,
                    vendorsInfo
                )
                vendorCount!!.visibility = View.VISIBLE
                vendorCount!!.setTextColor(
                    Color.parseColor(
                        ((subgroupData?.textProperty?.vendorCountProperty as q_2?)?.e as String?)!!
                    )
                )
            } else {
                vendorCount!!.visibility = View.GONE
            }
        } catch (e: JSONException) {
            CommonHelper.logError(
                "json exception on vendor count calculation",
                e.message,
                "TVPCDetail"
            )
        }
        // The shared UI property is required from here on; a null subgroupData or uiProperty
        // throws.
        val sharedUiProperty = subgroupData?.uiProperty!!
        backgroundColor = k1_2.J(sharedUiProperty.backgroundColor!!)
        // A null or empty e on the description text property falls back to a fixed gray, and that
        // one color is reused for the title, the divider, the arrows and the unfocused cards.
        val descriptionTextColor: String =
            if ((sharedUiProperty.descriptionTextProperty.e as String?)
                    ?.isNotEmpty() == true
            ) sharedUiProperty.descriptionTextProperty.e as String else "#696969"
        categoryDesc!!.setTextColor(Color.parseColor(descriptionTextColor))
        categoryTitle!!.setTextColor(Color.parseColor(descriptionTextColor))
        groupDetailLayout!!.setBackgroundColor(Color.parseColor(backgroundColor))
        subgroupDivider!!.setBackgroundColor(Color.parseColor(descriptionTextColor))
        subgroupListTitle!!.setTextColor(Color.parseColor(descriptionTextColor))
        iabLegalDesc!!.setTextColor(Color.parseColor(descriptionTextColor))

        // Setting partner List buttons
        k1_2.L(false, partnersButton, sharedUiProperty.buttonProperty)
        k1_2.L(
            false,
            policyLinkButton,
            sharedUiProperty.buttonProperty
        )
        k1_2.L(false, sdkListButton, sharedUiProperty.buttonProperty)
        // Starts both cards in their unfocused colors; onFocusChange later swaps in the focus
        // colors.
        applyOnStateColors(descriptionTextColor, transparentColor)
        applyOffStateColors(descriptionTextColor, transparentColor)

        // setting arrow button
        partnersArrow!!.drawable.setTint(Color.parseColor(descriptionTextColor))
        sdkArrow!!.drawable.setTint(Color.parseColor(descriptionTextColor))
        bottomArrow!!.drawable.setTint(Color.parseColor(descriptionTextColor))

        // Setting custom back button on the bottom of purposes
        val backArrowColor =
            if ((sharedUiProperty.descriptionTextProperty.e as String?).isNullOrEmpty()) "#696969"
            else sharedUiProperty.descriptionTextProperty.e as String
        // The back button takes the same description-color fallback as the rest of the panel and
        // is drawn unfocused.
        k1_2.C(false, sharedUiProperty.buttonProperty, backButton!!, backArrowColor)

        // Setting up Views Visibility
        val groupStatusModel = groupDetailModel!!
        val vendorExists = groupStatusModel.hasVendors

        // Setting up Consent Card visibility
        consentOnCard!!.visibility = View.GONE
        // Both consent cards start hidden, and each is shown only by a rule below.
        consentOffCard!!.visibility = View.GONE

        // ON Card Visibility
        if (groupStatusModel.isAlwaysActive || vendorExists) {
            consentOnCard!!.visibility = View.VISIBLE
        }
        // OFF Card Visibility
        if (groupStatusModel.isIabPurpose) {
            if (vendorExists) {
                consentOnCard!!.visibility = View.VISIBLE
            }
            if (groupStatusModel.hasLegitInterest) {
                consentOffCard!!.visibility = View.VISIBLE
            }
        }
        // Focus from the back button moves down to the on card when it is shown; otherwise it
        // moves to the category description.
        if (consentOnCard!!.visibility == View.VISIBLE) {
            backButton!!.nextFocusDownId = R.id.tv_sg_card_on
        } else {
            backButton!!.nextFocusDownId = R.id.tv_category_desc
        }

        //Setting up Partners Visibility
        val modelWithPartner = groupDetailModel!!
        if (modelWithPartner.isIabPurpose &&
            !(((subgroupData?.textProperty?.partnersButtonProperty as ButtonStyle?)?.label as q_2?)?.g as String?)
                .isNullOrEmpty()
        ) {
            partnersCard!!.visibility = View.VISIBLE
        }
        //Setting up Privacy Policy Card
        if (modelWithPartner.showPolicyLink &&
            !(((subgroupData?.textProperty?.policyLinkButtonProperty as ButtonStyle?)?.label as q_2?)?.g as String?)
                .isNullOrEmpty()
        ) {
            policyLinkCard!!.visibility = View.VISIBLE
        }

        //Setting up sdk List button
        if (modelWithPartner.hasSdks && modelWithPartner.showSdkList) {
            sdkListCard!!.visibility = View.VISIBLE
        } else {
            sdkListCard!!.visibility = View.GONE
        }

        sdkListButton!!.text =
            (((subgroupData?.textProperty?.sdkListButtonProperty as ButtonStyle?)?.label as q_2?)?.g as String?)


        // LI and Consent toggle Layout
        if (groupDetailModel != null && groupDetailModel!!.isAlwaysActive) {
            val alwaysActiveText = sharedUiProperty.alwaysActiveTextProperty.g as String?
            if (!OTInternalUtils.isEmptyOrNull(alwaysActiveText)) {
                alwaysActiveStatus!!.visibility = View.VISIBLE
                alwaysActiveStatus!!.text = alwaysActiveText
                alwaysActiveStatus!!.setTextColor(
                    parseColorOrDefault(
                        Color.GRAY,
                        sharedUiProperty.descriptionTextProperty.e as String?
                    )
                )
            }
        } else {
            val model = groupDetailModel!!
            // Single-toggle layout: the pair boxes are hidden. The on text comes from
            // consentStatusText for IAB purposes and from the consent label otherwise. The off
            // card carries the legitimate-interest box.
            if (useSingleToggle) {
                consentOnCheckBox!!.visibility = View.GONE
                consentOffCheckBox!!.visibility = View.GONE
                if (model.isIabPurpose) {
                    groupStatusOnText!!.text = subgroupData?.consentStatusText
                } else {
                    groupStatusOnText!!.text = subgroupData?.textProperty?.consentLabel as String?
                }
                groupStatusOffText!!.text = subgroupData!!.legitInterestStatusText
                val legIntStatus = sdk!!.getPurposeLegitInterestLocal(
                    groupObject!!.optString("groupId")
                )
                // The legitimate-interest row appears only when the model has legitimate interest
                // and the JSON contains a legIntStatus key; the visibility is then passed on so
                // updateConsentState skips a hidden box.
                val legIntVisibility =
                    if (model.hasLegitInterest && groupObject!!
                            .has("legIntStatus")
                    ) View.VISIBLE else View.GONE
                consentOffCard!!.visibility = legIntVisibility
                legIntCheckBox!!.visibility = legIntVisibility
                consentCheckBox!!.visibility = View.VISIBLE
                updateConsentState(legIntVisibility, legIntStatus)
            } else {
                consentOnCheckBox?.visibility = View.VISIBLE
                consentOffCheckBox?.visibility = View.VISIBLE
                consentCheckBox?.visibility = View.GONE
                legIntCheckBox?.visibility = View.GONE
                // In the pair layout a consentToggleStatus of -1 hides both cards. A missing key
                // reads as 0 through optInt, which keeps them visible.
                val visibility =
                    if (groupObject != null && groupObject!!.optInt("consentToggleStatus") == -1) View.GONE else View.VISIBLE
                if (!useSingleToggle) {
                    if (!model.isAlwaysActive) {
                        consentOnCard?.visibility = visibility
                        consentOffCard?.visibility = visibility
                    }
                }
            }
        }
        //Setting up subgroup divider visibility
        subgroupListTitle!!.visibility = View.GONE
        // The divider first copies the partners card's visibility and then the policy card's, so
        // the policy card decides; the subgroup branch below may override it again.
        subgroupDivider!!.visibility = partnersCard!!.visibility
        subgroupDivider!!.visibility = policyLinkCard!!.visibility
        // The subgroup list is built only once per subgroupsLoaded flag and only when
        // showSubgroups is true. The children array must exist, or requireNonNull throws.
        if (!subgroupsLoaded && subgroupData?.subgroupStatus?.showSubgroups == true) {
            val subgroup = groupObject!!.optJSONArray("children")
            Objects.requireNonNull(subgroup)
            subgroupAdapter = SubgroupListAdapter(
                subgroup,
                requireContext(),
                sdk!!,
                this,
                subgroupData!!
            )
            subgroupList!!.adapter = subgroupAdapter
            subgroupListTitle!!.text =
                subgroupData?.textProperty?.subgroupListTitle as String?
            subgroupListTitle!!.visibility = View.VISIBLE
            // With subgroups shown, the divider follows the off card's visibility.
            subgroupDivider!!.visibility = consentOffCard!!.visibility
        } else {
            subgroupDivider!!.visibility = View.GONE
        }
    }

    /**
     * Opens the policy-link detail dialog as a child fragment under a fixed tag.
     */
    fun showGroupDetailsDialog() {
        val transaction = childFragmentManager
        // The tag lookup keeps a second copy from opening while one is already added.
        val prev = transaction.findFragmentByTag("right_docked_dialog")

        // ensure that there's only one dialog instance.
        if (prev == null || !prev.isAdded) {
            var customDialog: TvIllustrationDetailFragment? = null
            val details = groupObject
            if (details != null) {
                customDialog = TvIllustrationDetailFragment()
                val args = Bundle()
                args.putString("TVIllustration", "GroupDetails")
                customDialog.setArguments(args)
                // applyCategoryInfo runs only if the new instance already held a groupObject
                // before the assignment on the next line.
                val hadContent = customDialog.groupObject != null
                customDialog.groupObject = details
                if (hadContent) {
                    customDialog.applyCategoryInfo()
                }
            }
            customDialog?.detailData = subgroupData
            customDialog?.show(transaction, "right_docked_dialog")
        }
    }

    /**
     * Opens the SDK list filtered to this group's id.
     */
    fun showSdkList() {
        val purposeIdList: MutableList<String> = ArrayList()
        if (groupObject != null) {
            val purposeId = groupObject!!.optString("groupId")
            if (purposeId != null) {
                purposeIdList.add(purposeId)
            }
        }
        var sdkListFragment: SdkListFragment? = null
        if (sdk != null) {
            sdkListFragment = SdkListFragment()
            val args = Bundle()
            args.putString("TV_PC_CONTENT", "OT_SDK_LIST")
            sdkListFragment.setArguments(args)
            sdkListFragment.eventListener = null
            sdkListFragment.purposeIds = purposeIdList
            sdkListFragment.sdkPublisher = sdk
            sdkListFragment.sdkListener = null
        }
        // These are set on the SdkListFragment class, not on the new instance, so they apply
        // whichever instance reads them, and they are set even when sdk is null and nothing is
        // shown.
        SdkListFragment.uiProperty = subgroupData?.uiProperty
        SdkListFragment.isToggleStyle = subgroupData != null && subgroupData!!.isToggleStyle
        sdkListFragment?.show(childFragmentManager, "OT_SDK_LIST")
    }

    /**
     * Opens the vendor list preselected to this group. The selection map holds one entry from
     * groupId to the group's type, and vendorType is fixed to "iab".
     */
    fun showVendorList() {
        val selectedVendorhashmap = HashMap<String, String>()
        if (groupObject != null) {
            val vendorId =
                groupObject!!.optString("groupId")
            if (groupObject != null) {
                val vendorType =
                    groupObject!!.optString("type")
                if (vendorId != null && vendorType != null) {
                    selectedVendorhashmap[vendorId] = vendorType
                }
            }
        }
        // The list fragment is created and shown only when sdk is non-null; otherwise the call
        // does nothing.
        var tvVendorListFragment: KeyNavigationListener? = null
        if (sdk != null) {
            tvVendorListFragment = KeyNavigationListener()
            val args = Bundle()
            args.putString("TV_PC_CONTENT", "OT_VENDOR_LIST")
            tvVendorListFragment.setArguments(args)
            tvVendorListFragment.listener = null
            tvVendorListFragment.filterType = null
            tvVendorListFragment.sdk = sdk
            tvVendorListFragment.vendorUtils = sdk!!.getOtVendorUtils()
            tvVendorListFragment.isSelectedItem = true
            tvVendorListFragment.selectedVendors = selectedVendorhashmap
            tvVendorListFragment.vendorType = "iab"
        }
        tvVendorListFragment?.show(childFragmentManager, "OT_VENDOR_LIST")
    }

    /**
     * Single-toggle mode flips the legitimate-interest box only, and the checked-change listener
     * registered in onCreateView reacts to the change. In pair mode the off box is selected once:
     * a second call while it is already checked does nothing.
     */
    fun toggleLegIntConsent() {
        if (useSingleToggle) {
            legIntCheckBox?.let { it.isChecked = !it.isChecked }
        } else {
            consentOffCheckBox?.takeIf { !it.isChecked }?.also {
                updateConsent(false)
                consentOnCheckBox?.isChecked = false
                it.isChecked = true
                selectedPosition = 1
            }
        }
    }

    /**
     * Single-toggle mode flips the consent box and writes the new value. Pair mode acts only when
     * the on box is unchecked: it writes true and unchecks the off box.
     */
    fun toggleConsent() {
        if (useSingleToggle) {
            consentCheckBox!!.isChecked = !consentCheckBox!!.isChecked
            updateConsent(consentCheckBox!!.isChecked)
            selectedPosition = if (selectedPosition > 1) 3 else 1 // consent changed
        } else {
            consentOnCheckBox?.takeIf { !it.isChecked }?.also {
                updateConsent(true)
                it.isChecked = true
                consentOffCheckBox?.isChecked = false
                selectedPosition = 1
            }
        }
    }

    /**
     * Swaps each focused view between the focus colors from buttonProperty and its normal colors;
     * focusTextColor and focusBackgroundColor must be non-null when a card gains focus.
     */
    override fun onFocusChange(inView: View, hasFocus: Boolean) {
        val sharedUiProperty = subgroupData?.uiProperty!!
        val descriptionTextColor: String =
            if ((sharedUiProperty.descriptionTextProperty.e as String?)
                    ?.isNotEmpty() == true
            ) sharedUiProperty.descriptionTextProperty.e as String else "#696969"
        if (inView.id == R.id.tv_sg_card_on) {
            if (hasFocus) {
                applyOnStateColors(
                    sharedUiProperty.buttonProperty.focusTextColor!!,
                    sharedUiProperty.buttonProperty.focusBackgroundColor!!
                )
            } else {
                applyOnStateColors(descriptionTextColor, transparentColor)
            }
        }
        if (inView.id == R.id.tv_sg_card_off) {
            if (hasFocus) {
                applyOffStateColors(
                    sharedUiProperty.buttonProperty.focusTextColor!!,
                    sharedUiProperty.buttonProperty.focusBackgroundColor!!
                )
            } else {
                applyOffStateColors(descriptionTextColor, transparentColor)
            }
        }
        // The three list buttons share one styling call, with hasFocus choosing focused or normal
        // style.
        if (inView.id == R.id.list_of_partners_tv) {
            k1_2.L(
                hasFocus,
                partnersButton,
                sharedUiProperty.buttonProperty
            )
        }
        if (inView.id == R.id.list_of_policy_link_tv) {
            k1_2.L(
                hasFocus,
                policyLinkButton,
                sharedUiProperty.buttonProperty
            )
        }
        if (inView.id == R.id.list_of_sdks_sg_tv) {
            k1_2.L(
                hasFocus,
                sdkListButton,
                sharedUiProperty.buttonProperty
            )
        }
        if (inView.id == R.id.tv_sub_grp_back) {
            val backArrowColor =
                if ((sharedUiProperty.descriptionTextProperty.e as String?).isNullOrEmpty()) "#696969"
                else sharedUiProperty.descriptionTextProperty.e as String
            k1_2.C(
                hasFocus,
                sharedUiProperty.buttonProperty,
                backButton!!,
                backArrowColor
            )
        }
    }

    /**
     * Handles D-pad selection and back key events on the detail views.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Pair mode selects a side only if it is not already checked, which keeps one consent
        // write per change. The checked-state delegates are then reapplied to both status texts
        // and an accessibility event is sent on every key.
        if (!useSingleToggle) {
            if (view.id == R.id.tv_sg_card_on && k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!consentOnCheckBox!!.isChecked) {
                    updateConsent(true)
                    consentOnCheckBox!!.isChecked = true
                    consentOffCheckBox!!.isChecked = false
                    selectedPosition = 1
                }
            } else if (view.id == R.id.tv_sg_card_off && k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!consentOffCheckBox!!.isChecked) {
                    updateConsent(false)
                    consentOnCheckBox!!.isChecked = false
                    consentOffCheckBox!!.isChecked = true
                    selectedPosition = 1
                }
            }
            ViewUtils.setAccessibilityDelegate(
                groupStatusOnText!!,
                CheckedStateAccessibilityDelegate(this, 1)
            )
            ViewUtils.setAccessibilityDelegate(
                groupStatusOffText!!,
                CheckedStateAccessibilityDelegate(this, 2)
            )
            groupStatusOnText!!.sendAccessibilityEvent(2048)
        } else { //Toggle Style
            // Toggle style flips on each press: the on card writes consent through updateConsent,
            // while the off card only flips the legitimate-interest box and leaves the write to
            // its checked-change listener.
            if (view.id == R.id.tv_sg_card_on && k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                consentCheckBox!!.isChecked = !consentCheckBox!!.isChecked
                updateConsent(consentCheckBox!!.isChecked)
            } else if (view.id == R.id.tv_sg_card_off && k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                legIntCheckBox!!.isChecked = !legIntCheckBox!!.isChecked
            }
        }
        // The partners, policy and SDK buttons consume their select key after opening their
        // dialog; the close paths below do not return true.
        if (view.id == R.id.list_of_partners_tv
            && k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            showVendorList()
            return true
        }
        if (view.id == R.id.list_of_policy_link_tv
            && k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            showGroupDetailsDialog()
            return true
        }
        if (view.id == R.id.tv_sub_grp_back && k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            closeWithUpdate()
        }
        // Acting only on ACTION_UP makes one back press close the dialog once rather than on both
        // down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            closeWithUpdate()
        }
        // Consuming DPAD_DOWN on the legal description keeps focus from moving below it.
        if (view.id == R.id.ot_iab_legal_desc_tv && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            return true
        }
        if (view.id == R.id.list_of_sdks_sg_tv
            && k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT
        ) {
            showSdkList()
            return true
        }
        return false
    }

    /**
     * Applies the right-slide sheet style before the dialog and view are created, and keeps the
     * attached context.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(R.style.OTRightSlideSheetStyle)
        fragmentContext = context
    }

    /**
     * Inflates the layout, wires up views, and applies sub-group UI configuration.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val context = requireContext()
        // When OTInternalUtils reports it is needed, the layout is inflated through an
        // AppCompat-themed inflater; otherwise the given inflater is used.
        val view = if (OTInternalUtils.needsThemeWrapper(context)) {
            CommonHelper.themedInflater(
                context,
                R.style.Theme_AppCompat_Light_NoActionBar,
                inflater
            ).inflate(R.layout.ot_pc_subgroupdetail_tv, container, false)
        } else {
            inflater.inflate(R.layout.ot_pc_subgroupdetail_tv, container, false)
        }
        categoryTitle = view.findViewById<TextView?>(R.id.tv_category_title)
        categoryDesc = view.findViewById<TextView?>(R.id.tv_category_desc)
        subgroupList = view.findViewById<RecyclerView?>(R.id.tv_subgroup_list)
        subgroupListTitle = view.findViewById<TextView?>(R.id.subgroup_list_title)
        subgroupDivider = view.findViewById<View?>(R.id.ot_grp_dtl_sg_div)
        groupDetailLayout = view.findViewById<LinearLayout?>(R.id.tv_grp_detail_lyt)
        consentOnCard = view.findViewById<LinearLayout?>(R.id.tv_sg_card_on)
        consentOffCard = view.findViewById<LinearLayout?>(R.id.tv_sg_card_off)
        consentOnCheckBox = view.findViewById<CheckBox?>(R.id.tv_consent_on_sg_cb)
        consentOffCheckBox = view.findViewById<CheckBox?>(R.id.tv_consent_off_sg_cb)
        groupStatusOnText = view.findViewById<TextView?>(R.id.group_status_on_tv)
        groupStatusOffText = view.findViewById<TextView?>(R.id.group_status_off_tv)
        iabLegalDesc = view.findViewById<TextView?>(R.id.ot_iab_legal_desc_tv)
        alwaysActiveStatus = view.findViewById<TextView?>(R.id.always_active_status_iab)
        consentCheckBox = view.findViewById<CheckBox?>(R.id.tv_consent_cb)
        legIntCheckBox = view.findViewById<CheckBox?>(R.id.tv_li_cb)
        backButton = view.findViewById<ImageButton?>(R.id.tv_sub_grp_back)
        vendorCount = view.findViewById<TextView?>(R.id.sg_tv_vendor_count)

        // The subgroup list gets a vertical linear layout manager here; its adapter is attached
        // later in bindGroupDetails.
        subgroupList!!.setHasFixedSize(true)
        subgroupList!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        consentOnCard!!.onFocusChangeListener = this
        consentOffCard!!.onFocusChangeListener = this
        backButton!!.setOnKeyListener(this)
        iabLegalDesc!!.setOnKeyListener(this)
        backButton!!.onFocusChangeListener = this
        sdkListCard = view.findViewById<LinearLayout?>(R.id.card_list_of_sdks_sg)
        sdkListButton = view.findViewById<Button?>(R.id.list_of_sdks_sg_tv)
        partnersArrow = view.findViewById<ImageView?>(R.id.ot_list_of_partners_arrow)
        bottomArrow = view.findViewById<ImageView?>(R.id.ot_list_of_policy_arrow)
        sdkArrow = view.findViewById<ImageView?>(R.id.ot_sdk_list_arrow)
        // Changes to the legitimate-interest box, whether by the user or by code, reach this
        // listener.
        legIntCheckBox!!.setOnCheckedChangeListener(CheckedChangeListener(3, this))

        partnersCard = view.findViewById<LinearLayout?>(R.id.card_list_of_partners)
        partnersButton = view.findViewById<Button?>(R.id.list_of_partners_tv)

        policyLinkCard = view.findViewById<LinearLayout?>(R.id.card_list_of_policy_link)
        policyLinkButton = view.findViewById<Button?>(R.id.list_of_policy_link_tv)
        partnersButton!!.setOnKeyListener(this)
        partnersButton!!.onFocusChangeListener = this
        policyLinkButton!!.setOnKeyListener(this)
        policyLinkButton!!.onFocusChangeListener = this
        sdkListButton!!.setOnKeyListener(this)
        sdkListButton!!.onFocusChangeListener = this
        // The two consent cards use their own key listeners, each built with this fragment and a
        // distinct index.
        consentOnCard!!.setOnKeyListener(CardKeyListener(this, 0))
        consentOffCard!!.setOnKeyListener(CardKeyListener(this, 1))
        backButton!!.setOnClickListener(n(10, this))

        // Must follow every findViewById and listener setup above, since it reads all of these
        // views.
        bindGroupDetails()

        // Start accessibility configurations
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Without an enabled accessibility service, headings, descriptions and delegates are
        // skipped.
        if (!accessibilityManager.isEnabled) {
            return view
        }
        ViewUtils.setAccessibilityHeading(
            categoryTitle!!, true
        )
        ViewUtils.setAccessibilityHeading(
            subgroupListTitle!!, true
        )
        // The back button's content description must be non-null; a null subgroupData, uiProperty
        // or back button property throws here.
        backButton!!.contentDescription =
            subgroupData?.uiProperty?.backButtonProperty?.contentDescriptionText()!!
        ViewUtils.setAccessibilityDelegate(
            consentOnCard!!,
            CheckedStateAccessibilityDelegate(this, 0)
        )
        consentOffCard!!.accessibilityDelegate = ActionAccessibilityDelegate(this, 0)
        partnersButton!!.accessibilityDelegate = ActionAccessibilityDelegate(this, 2)
        policyLinkButton!!.accessibilityDelegate = ActionAccessibilityDelegate(this, 1)
        sdkListButton!!.accessibilityDelegate = ActionAccessibilityDelegate(this, 3)
        return view
    }
}
