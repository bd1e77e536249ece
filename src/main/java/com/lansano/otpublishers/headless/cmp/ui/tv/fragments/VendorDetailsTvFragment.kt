/*
 * Shows one vendor on TV: its name, a privacy notice button and a single consent checkbox card,
 * filled from the vendorDetails JSON and from card styling built by CmpUiConfigProvider.
 * onCreateView inflates the layout, collects views into focusableViews, wires this fragment as key
 * and focus listener and seeds the checkbox from consentStatus. onViewCreated then adds
 * accessibility delegates only while accessibility is enabled. Focus changes swap the consent card
 * between confirmChoice colours and its resting colours through applyColors. Key presses toggle
 * consent, open a QR code dialog for the policy link, or hand navigation to navigationListener.
 * vendorDetails and the companion uiProperty are read in onCreateView, so they must be set before
 * the view is built.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lansano.otpublishers.headless.UI.UIProperty.TextUiProperty as q_2
import com.lansano.otpublishers.headless.UI.Helper.k1_2
import com.weltavik.R
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTInternalUtils
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.TVUI.fragments.ConsentCheckedChangeListener
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.IllustrationUiProperty
import com.lansano.otpublishers.headless.cmp.CmpUiConfigProvider
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PolicyLinks
import format.BaseFragment
import org.json.JSONObject
import widgets.TintUtils
import java.util.ArrayList

/**
 * Acts as both key and focus listener for the consent card and the policy button, telling them
 * apart by view id.
 */
internal class VendorDetailsTvFragment : BaseFragment(), View.OnKeyListener, View.OnFocusChangeListener {

    lateinit var tvVendorName: TextView
    lateinit var tvPolicyUrl: Button
    lateinit var consentToggleLabel: TextView
    lateinit var consentCheckbox: CheckBox
    lateinit var vendorDetailLyt: RelativeLayout
    lateinit var consentCard: LinearLayout
    lateinit var nestedScrollView: ScrollView
    /**
     * Captured in onCreate. If it is still null, onCreateView inflates the plain layout and skips
     * all binding, leaving the lateinit views unset.
     */
    private var context: Context? = null
    /**
     * Reset to false before the checkbox is seeded from consentStatus, and set to true just before
     * a D-pad toggle. A checked change from each source therefore sees a different value.
     */
    var consentToggled: Boolean = true
    /**
     * Cleared at the start of each onCreateView so a recreated view does not keep views from an
     * earlier inflation. Only used to set the TV left and right focus targets.
     */
    val focusableViews = ArrayList<View?>()
    var cardProperty: IllustrationUiProperty? = null
    /**
     * Holds the k1_2.J result for the card's background colour. It is the resting background
     * restored on the consent card when focus leaves it.
     */
    var cardBackgroundColor: String? = null

    var eventHandler: UiEventListener? = null
    var vendorData: PolicyLinks? = null
    var navigationListener: KeyNavigationListener? = null
    var sdk: OTPublishersHeadlessSDK? = null
    var vendorDetails: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = requireContext()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val fragmentContext = context
            ?: return inflater.inflate(R.layout.ot_vendor_details_tv_fragment, container, false)
        val view = if (OTInternalUtils.requiresOTTheme(fragmentContext)) {
            CommonHelper.getOTView(
                fragmentContext, R.style.Theme_AppCompat_Light_NoActionBar, inflater
            )
                .inflate(R.layout.ot_vendor_details_tv_fragment, container, false)
        } else {
            inflater.inflate(R.layout.ot_vendor_details_tv_fragment, container, false)
        }

            view.apply {
                // Rebuilt on every view creation; cardProperty and the policy text both come from
                // this config.
                vendorData = CmpUiConfigProvider(22, 1, fragmentContext).build()
                cardProperty = vendorData?.cardProperty
                focusableViews.clear()
                tvVendorName = findViewById(R.id.vendor_name_tv)
                focusableViews.add(tvVendorName)
                tvPolicyUrl = findViewById(R.id.vendors_privacy_notice_tv)
                focusableViews.add(tvPolicyUrl)
                vendorDetailLyt = findViewById(R.id.vd_linearLyt_tv)
                focusableViews.add(vendorDetailLyt)
                consentCard = findViewById(R.id.tv_vd_card_consent)
                focusableViews.add(consentCard)
                consentToggleLabel = findViewById(R.id.vd_consent_label_tv)
                focusableViews.add(consentToggleLabel)
                consentCheckbox = findViewById(R.id.tv_vd_consent_cb)
                focusableViews.add(consentCheckbox)
                nestedScrollView = findViewById(R.id.bg_main)
                focusableViews.add(nestedScrollView)

                // On TV, route horizontal focus from every view to the confirm button and the focus redirector
                if (OTHelper.isTvDevice(fragmentContext)) {
                    for (focusView in focusableViews) {
                        focusView?.nextFocusRightId = R.id.tv_btn_vl_confirm
                    }
                    for (focusView in focusableViews) {
                        focusView?.nextFocusLeftId = R.id.vl_focus_redirector
                    }
                }

                // Attached before isChecked is seeded below, so seeding a checked state also
                // reaches this listener, with consentToggled false at that moment.
                consentCheckbox.setOnCheckedChangeListener(ConsentCheckedChangeListener(4, this@VendorDetailsTvFragment))
                consentCard.setOnKeyListener(this@VendorDetailsTvFragment)
                consentCard.onFocusChangeListener = this@VendorDetailsTvFragment
                tvPolicyUrl.setOnKeyListener(this@VendorDetailsTvFragment)
                tvPolicyUrl.onFocusChangeListener = this@VendorDetailsTvFragment

                // Four sections of the shared layout are hidden, leaving only the name, the
                // privacy notice and the consent card.
                findViewById<View>(R.id.ot_vendors_privacy_li_notice_tv_layout).visibility = View.GONE
                findViewById<View>(R.id.tv_vd_card_li).visibility = View.GONE
                findViewById<View>(R.id.vd_purpose_rv).visibility = View.GONE
                findViewById<View>(R.id.cookie_duration_RL).visibility = View.GONE

                // Down from the policy button and up from the consent card both point at the view
                // itself, so focus stays put in those directions.
                tvPolicyUrl.nextFocusDownId = R.id.vendors_privacy_notice_tv
                consentCard.nextFocusUpId = R.id.tv_vd_card_consent
                nestedScrollView.isSmoothScrollingEnabled = true

                tvVendorName.text = vendorDetails?.optString("name")
                tvPolicyUrl.text = vendorData?.policyText
                consentToggleLabel.text = (cardProperty?.labelStyle as q_2?)?.g as String?
                consentCard.visibility = View.VISIBLE

                consentToggled = false
                // optInt gives 0 for a missing key, and a null vendorDetails gives null. Only a
                // status of exactly 1 checks the box, so 0, 2 or a missing entry all leave it
                // unchecked.
                val consentStatus = vendorDetails?.optInt("consentStatus")
                consentCheckbox.isChecked = consentStatus == 1


                // The raw string paints the detail layout, while the k1_2.J result is kept for the
                // consent card. Color.parseColor throws IllegalArgumentException on a string it
                // cannot parse.
                val cardBgColor = cardProperty?.backgroundColor as String?
                cardBgColor?.let {
                    cardBackgroundColor = k1_2.J(it)
                    vendorDetailLyt.setBackgroundColor(Color.parseColor(it))
                }

                (uiProperty.textStyle.e as String?)?.let { textColor ->
                    if (textColor.isNotEmpty()) {
                        tvVendorName.setTextColor(Color.parseColor(textColor))
                        tvPolicyUrl.setTextColor(Color.parseColor(textColor))
                        // cardBackgroundColor is set only when the card property had a background
                        // colour. Otherwise applyColors skips the card background because it is
                        // null.
                        applyColors(textColor, cardBackgroundColor)
                        k1_2.L(false, tvPolicyUrl, uiProperty.confirmChoice)
                    }
                }

                // Hides the detail layout when there is nothing to show: no JSON, an object
                // carrying the IS_EMPTY_OBJECT key, or an object with no keys. The views above
                // were already filled, so only visibility changes.
                if (vendorDetails == null || vendorDetails!!.has("IS_EMPTY_OBJECT") || vendorDetails!!.length() == 0) {
                    OTLogger.log(3, "TV", "vendorDetails is empty")
                    findViewById<View>(R.id.vd_linearLyt_tv).visibility = View.GONE
                }
            }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to true when context is null, so the delegates are still installed in that
        // case.
        val isAccessibilityEnabled = context
            ?.let { (it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled } ?: true

        if (!isAccessibilityEnabled) return

        // labelFor lets screen readers announce the label text as the checkbox's name.
        consentToggleLabel.labelFor = consentCheckbox.id
        tvPolicyUrl.accessibilityDelegate = TvAccessibilityDelegate(this, 0)
        consentCard.accessibilityDelegate = TvAccessibilityDelegate(this, 1)
    }

    /**
     * Paints the checkbox tint and label text with one colour, and the consent card background
     * with another. Each part is skipped when its colour is null or empty, leaving the earlier
     * colour in place.
     */
    fun applyColors(toggleColorCode: String?, backgroundColorCode: String?) {
        // Two state sets, checked and then the empty default, are paired by index with the two
        // identical colours below. The tint is therefore the same whether the box is checked or
        // not.
        val cbColorStateList = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        toggleColorCode?.takeIf { it.isNotEmpty() }?.let { colorCode ->
            val cbColorList = intArrayOf(
                Color.parseColor(colorCode),
                Color.parseColor(colorCode),
            )

            TintUtils.setCheckBoxTint(cbColorStateList, cbColorList, consentCheckbox)
            consentToggleLabel.setTextColor(Color.parseColor(colorCode))
        }

        backgroundColorCode?.takeIf { it.isNotEmpty() }?.let {
            consentCard.setBackgroundColor(Color.parseColor(it))
        }
    }

    /**
     * Prefers the consent card, which onCreateView always makes visible. The policy button is used
     * only when the card is hidden and the button has text; otherwise focus is not requested.
     */
    fun requestInitialFocus() {
        if (consentCard.visibility == View.VISIBLE) {
            consentCard.requestFocus()
        } else if (!OTInternalUtils.isNullOrEmpty(tvPolicyUrl.text.toString())) {
            tvPolicyUrl.requestFocus()
        }
    }

    /**
     * Gaining focus on the consent card applies the confirmChoice toggle and card colours, and
     * losing it restores the text colour and the stored card background. The policy button's look
     * is passed to k1_2.L together with the focus flag.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val confirmChoice = uiProperty.confirmChoice

        if (v.id == R.id.tv_vd_card_consent) {
            if (hasFocus) {
                applyColors(confirmChoice?.toggleColor, confirmChoice?.cardColor)
            } else {
                applyColors(uiProperty.textStyle?.e as String?, cardBackgroundColor)
            }
        }

        if (v.id == R.id.vendors_privacy_notice_tv) {
            k1_2.L(hasFocus, tvPolicyUrl, confirmChoice)
        }
    }

    /**
     * The consent-card toggle does not return, so that event goes on through the chain below. It
     * matches none of those branches unless the raw key is BACK on key-up, and false is returned.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (v.id == R.id.tv_vd_card_consent && k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            consentToggled = true
            consentCheckbox.isChecked = !consentCheckbox.isChecked
        }

        if (v.id == R.id.vendors_privacy_notice_tv && k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            val policyUrl = vendorDetails?.optString("policyUrl")
            val policyText = vendorData?.policyText
            // The dialog gets the vendor's policyUrl as qrCodeData and the policy text as
            // vendorName. uiProperty is copied into the dialog's static field before show, so the
            // dialog uses the same properties.
            val qrCodeDialog = VendorQrCodeFragment().apply {
                arguments = Bundle().apply {
                    putString("OTTVQrCode", "QRCode")
                }
                qrCodeData = policyUrl
                vendorName = policyText
            }
            VendorQrCodeFragment.uiProperty = uiProperty
            qrCodeDialog.show(parentFragmentManager, "QRCode")
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            navigationListener?.navigate(24)
            return true
        } else if (k1_2.j(keyCode, event) == 24) {
            navigationListener?.navigate(24)
            return true
        } else if (k1_2.j(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            navigationListener?.navigate(KeyEvent.KEYCODE_DPAD_RIGHT)
            return true
        }

        return false
    }

    companion object {
        /**
         * A static field shared by all instances. onCreateView, focus handling and the QR dialog
         * all read it, so it must be assigned before the view is created.
         */
        var uiProperty: ButtonProperty = ButtonProperty()
    }
}
