/*
 * Shows a vendor's name and a QR code built from qrCodeData in a bottom-sheet dialog docked to the
 * screen's end edge, with a back button that dismisses it. Callers set qrCodeData, vendorName and
 * the shared uiProperty before showing it, because onCreateView reads them once while building the
 * view. onCreate caches the context, onCreateView inflates and styles the layout, onViewCreated
 * adds accessibility focus and an announcement, onStart sizes and positions the window, and
 * onCreateDialog attaches the TV show and key listeners.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lansano.otpublishers.headless.UI.Helper.k1_2

import views.ViewUtils
import bottomsheet.BaseBottomSheetFragment
import com.weltavik.R
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper
import com.lansano.otpublishers.headless.Internal.OTInternalUtils
import com.lansano.otpublishers.headless.Internal.syncnotif.VendorFocusChangeListener
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataUtils
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogKeyListener
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogShowListener
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils

class VendorQrCodeFragment : BaseBottomSheetFragment() {

    /**
     * Cached in onCreate; when null, onCreateView returns an unbound layout and onViewCreated
     * skips its work.
     */
    private var context: Context? = null
    var qrCodeData: String? = null
    var vendorName: String? = null
    private lateinit var subGroupBackButton: ImageButton
    private lateinit var tvLayout: LinearLayout
    private lateinit var qrLayout: LinearLayout
    companion object {
        /**
         * Shared by every instance, so the last value assigned styles any sheet created
         * afterwards; when null, the layout keeps its default colors.
         */
        var uiProperty: ButtonProperty? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(R.style.OTRightSlideSheetStyle)
        context = getContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // This early return leaves the lateinit views unassigned, which is why onViewCreated
        // checks context before touching them.
        if (context == null)
            return inflater.inflate(R.layout.ot_tv_vendor_qrcode, container, false)

        // On TV the layout is inflated through a themed inflater; elsewhere the plain inflater is
        // used.
        val view: View = if (OTInternalUtils.isTV(context!!)) {
            CommonHelper.getThemedInflater(
                context!!,
                R.style.Theme_AppCompat_Light_NoActionBar,
                inflater
            )
                .inflate(R.layout.ot_tv_vendor_qrcode, container, false)
        } else {
            inflater.inflate(R.layout.ot_tv_vendor_qrcode, container, false)
        }


          tvLayout =  view.findViewById(R.id.vendor_qrcode_tv_layout)

        qrLayout = view.findViewById(R.id.ot_tv_qrcode_layout)
        val subGroupName =  view.findViewById<TextView>(R.id.ot_tv_qr_code_vendor_title)
        val qrImage = view.findViewById<ImageView>(R.id.ot_tv_qr_code_vendor)
        subGroupBackButton =  view.findViewById<ImageButton>(R.id.tv_qrcode_back)

        subGroupName.text = vendorName

        val buttonColor = uiProperty?.colors?.color
        val textColor = uiProperty?.textProperty?.e as String?

        if (!OTInternalUtils.isNullOrEmpty(buttonColor))
            // Color.parseColor throws IllegalArgumentException on a malformed string, so these
            // color values must be valid color strings.
            tvLayout.setBackgroundColor(Color.parseColor(buttonColor))

        if (!OTInternalUtils.isNullOrEmpty(textColor))
            subGroupName.setTextColor(Color.parseColor(textColor))

        activity?.let {
            if (qrCodeData != null)
                // Renders only while the fragment is attached to an activity and data is present,
                // passing a fully transparent color string together with the text color.
                OTQRCodeUtils.renderQrCode(qrCodeData!!, it, "#00000000", textColor, qrImage)
        }

        // Runs after the button-color background, so a non-empty backgroundColor overrides it:
        // with color "#112233" and backgroundColor "#000000", the layout ends up black.
        if (!OTInternalUtils.isNullOrEmpty(uiProperty?.backgroundColor))
            tvLayout.setBackgroundColor(Color.parseColor(uiProperty?.backgroundColor))

        uiProperty?.colors?.let { k1_2.C(false, it, subGroupBackButton, textColor) }

        // The focus listener gets the same colors and text color used to style the button above.
        subGroupBackButton.onFocusChangeListener  =
            VendorFocusChangeListener(
                uiProperty?.colors,
                this,
                textColor
            )

        subGroupBackButton.contentDescription = uiProperty?.buttonStyle?.contentDescriptionText()
        uiProperty?.template?.let {
            if (it.isNotEmpty()) {
                // Fill the <X> placeholder with the vendor title
                val selectedfilter = it.replace("<X>", subGroupName.text.toString(), false)
                view.findViewById<View>(R.id.ot_tv_qrcode_layout).contentDescription = selectedfilter
            }
        }

        subGroupBackButton.setOnClickListener( View.OnClickListener {
            dismiss()
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only with accessibility enabled, focus moves down from the back button to the QR layout,
        // which is made focusable so it can receive that focus.
        if (context != null && OTHelper.isAccessibilityEnabled(context!!)) {
            subGroupBackButton.nextFocusDownId = qrLayout.id
            qrLayout.isFocusableInTouchMode = true
            qrLayout.isFocusable = true

            // The string template turns a null vendorName into the text "null".
            val contentDesc = "$vendorName" + ". " + TvDataUtils.current().data.name
            OTHelper.announceForAccessibility(context!!, contentDesc)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = currentDialog
        if (dialog != null) {
            // Docks the window at the end edge with a fixed dimension width and full height, then
            // sets the slide animation.
            dialog.window?.apply {
                val params = attributes
                params.gravity = Gravity.END
                params.width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                attributes = params
                setWindowAnimations(R.style.OTRightDialogAnimation)
                uiProperty?.backgroundColor?.let {
                    decorView.setBackgroundColor(  ViewUtils.parseColorOrDefault(Color.BLACK, k1_2.J(it)))
                }

            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                // The numbers 29 and 27 are passed to the listeners as they stand.
                setOnShowListener(
                    TvDialogShowListener(this@VendorQrCodeFragment, 29))
                setOnKeyListener(TvDialogKeyListener(this@VendorQrCodeFragment, 27)
                )
            }
    }

}
