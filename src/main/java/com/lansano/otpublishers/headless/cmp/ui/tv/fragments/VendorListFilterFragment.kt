/*
 * Shows a sheet on the trailing edge of the screen that lists SDK entries through a
 * PurposeAdapter, with Clear and Apply buttons and a back icon, and hands the chosen items to an
 * SdkListFragment. onCreate captures the host activity, onCreateView inflates and styles the
 * layout from the shared companion properties and builds the adapter over TvDataHelper's SDK list,
 * onViewCreated adds accessibility delegates and an announcement, and onStart positions the dialog
 * window. Companion properties that are still null make the matching styling fall back to defaults
 * or be left out. Key handling clears the selection, forwards it on Apply, or dismisses the sheet.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.lansano.otpublishers.headless.UI.Helper.k1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BaseBottomSheetFragment
import colors.ColorParser
import com.weltavik.R
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper
import com.lansano.otpublishers.headless.Internal.OTInternalUtils
import com.lansano.otpublishers.headless.UI.TVUI.datautils.TvDataHelper
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogKeyListener as DialogKeyListener
import com.lansano.otpublishers.headless.UI.TVUI.fragments.FilterLayoutChangeListener
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FilterUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonFocusProperty
import com.lansano.otpublishers.headless.UI.adapter.PurposeAdapter
import androidx.fragment.app.FragmentActivity as ActivityHost
import org.json.JSONArray
import views.ViewUtils

class VendorListFilterFragment : BaseBottomSheetFragment(), View.OnKeyListener,
    View.OnFocusChangeListener {
    /**
     * Host activity captured in onCreate; onCreateView uses it as the inflation context and falls
     * back to a bare layout when it is null.
     */
    var context: ActivityHost? = null

    lateinit var filterList: RecyclerView
    lateinit var btnClear: Button
    lateinit var backIcon: ImageButton

    lateinit var btnApply: Button

    var filterAdapter: PurposeAdapter? = null

    /**
     * Selection handed to PurposeAdapter and later to updatePurposes on Apply; it is nullable, so
     * onCreateView recreates it if it has been set to null.
     */
    var selectedItems: ArrayList<String>? = ArrayList()

    lateinit var filterTitle: TextView
    /**
     * Receives the selection on Apply; when null, Apply only dismisses the sheet.
     */
    var vendorListFragment: SdkListFragment? = null


    /**
     * These are shared by every instance of this fragment, so one assignment affects every sheet
     * created afterwards.
     */
    companion object {        
        var uiProperty: ButtonProperty? = null
        var filterUiProperty: FilterUIProperty? = null
    }


    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val d = dialog.window
            d?.let { window ->
                val params = d.attributes
                // Gravity END, the fixed dimension width and MATCH_PARENT height pin the sheet to
                // the trailing edge at full screen height.
                params.gravity = Gravity.END
                params.width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = params
                // The decor background below is applied only for a non-empty backgroundColor;
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                window.setWindowAnimations(R.style.OTRightDialogAnimation)
                // Set background color from the UI properties
                uiProperty?.backgroundColor?.takeIf { it.isNotEmpty() }?.let { bgColor ->
                    d.decorView.setBackgroundColor(Color.parseColor(k1_2.J(bgColor)))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val activityHost = context
        // Accessibility setup is skipped only when a host activity exists and OTHelper.getSdkData
        // returns null for it.
        if (activityHost == null || OTHelper.getSdkData(activityHost) != null) {
            ViewUtils.setAccessibilityHeading(filterTitle, true)

            // Set accessibility labels
            btnApply.accessibilityDelegate = TvFragmentAccessibilityDelegate(this, 0)
            // The indices 0, 1 and 2 tell TvFragmentAccessibilityDelegate which control it serves:
            // Apply, Clear and the back icon respectively.
            btnClear.accessibilityDelegate = TvFragmentAccessibilityDelegate(this, 1)
            backIcon.contentDescription = uiProperty?.buttonStyle?.getContentDescription()
            backIcon.accessibilityDelegate = TvFragmentAccessibilityDelegate(this, 2)

            // Announce the filter title
            val host = context
            if (host != null && OTHelper.isVendorFilterEnabled(host)) {
                // The title and the accessibility text are joined with a period, so "Filter" and
                // "Use arrows" give "Filter. Use arrows"; the announcement is made only when
                // vendor filtering is enabled for the host.
                val titleText = "${filterTitle.text}. ${
                    uiProperty?.accessibilityText
                }"
                OTHelper.setAccessibilityAnnouncement(host, titleText)

            }
        }

        // Add layout change listener to the filter list
        filterList.addOnLayoutChangeListener(
            FilterLayoutChangeListener(
                2, this
            )
        )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both listeners are attached to the dialog rather than to single views, with this
        // fragment and the numeric selectors 0 and 28.
        dialog.setOnShowListener(TvDialogShowListener(this, 0))
        dialog.setOnKeyListener(DialogKeyListener(this, 28))
        return dialog
    }

    override fun onFocusChange(
        v: View,
        hasFocus: Boolean
    ) { // Get UI properties
        // The three checks match by view id and are independent; Clear and Apply are restyled even
        // when focusStyle is null, while the back icon is restyled only when a focus style exists.
        val focusStyle: ButtonFocusProperty? = uiProperty?.focusStyle
        // Handle focus change for Clear button
        if (v.id == R.id.ot_tv_filter_clear) {
            k1_2.L(hasFocus, btnClear, focusStyle)
        } // Handle focus change for Apply button
        if (v.id == R.id.ot_tv_filter_apply) {
           k1_2.L(hasFocus, btnApply, focusStyle)
        } // Handle focus change for Back Icon
        if (v.id == R.id.tv_vl_filter_back && focusStyle != null) {
            k1_2.C(
                hasFocus,
                focusStyle,
                backIcon,
                uiProperty?.colorWrapper?.e as String?
            )
        }
    }

    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Handle Clear button key event
        if (view.id == R.id.ot_tv_filter_clear && k1_2.j(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Clear gives the adapter and this fragment two separate new empty lists, then clears
            // the adapter's selections and updates the filter text through OTHelper.
            filterAdapter?.selectedItems = ArrayList()
            filterAdapter?.clearSelections()
            selectedItems = ArrayList()
            context?.let { OTHelper.setFilterText(it, uiProperty?.clearLabel ?: "") }
            return true
        } // Handle Apply button key event
        if (view.id == R.id.ot_tv_filter_apply && k1_2.j(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Apply forwards the current selection only when it is non-null and a list fragment is
            // set, and dismisses the sheet in either case.
            selectedItems?.let {
                vendorListFragment?.updatePurposes(it)
            }
           
            this.dismiss()
            return true
        } // Handle Back key press
        // The Back key is checked for all three views and dismisses only on ACTION_UP.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            this.dismiss()
            return true
        }
        // Any other key returns false, so the default key handling and focus navigation still run.
        return if (view.id == R.id.tv_vl_filter_back && k1_2.j(keyCode, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            this.dismiss()
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host is captured here, before the view exists, because onCreateView reads context to
        // choose its inflation path.
        context = hostActivity()
        setDialogStyle(R.style.OTRightSlideSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return context?.let { ctx ->
            val view =
                if (OTInternalUtils.isAppCompatTheme(ctx)) {
                    val contextThemeWrapper = ContextThemeWrapper(ctx, R.style.Theme_AppCompat_Light_NoActionBar)
                    inflater.cloneInContext(contextThemeWrapper)
                        .inflate(R.layout.ot_tv_purpose_filter, container, false)
                } else {
                    inflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
                }
            filterTitle = view.findViewById(R.id.ot_tv_filter_title)
            filterList = view.findViewById(R.id.ot_tv_filter_list)
            btnClear = view.findViewById(R.id.ot_tv_filter_clear)
            btnApply = view.findViewById(R.id.ot_tv_filter_apply)
            filterTitle.requestFocus()
            backIcon = view.findViewById(R.id.tv_vl_filter_back)
            val linearLayout:LinearLayout = view.findViewById(R.id.ot_tv_filter_layout)
            // Color.BLACK is passed as the default when backgroundColor is missing.
            linearLayout.setBackgroundColor(ColorParser.parseColorOrDefault(
                Color.BLACK, uiProperty?.backgroundColor))
            btnApply.setOnKeyListener(this)
            btnClear.setOnKeyListener(this)
            btnApply.setOnFocusChangeListener(this)
            btnClear.setOnFocusChangeListener(this)
            backIcon.setOnKeyListener(this)
            backIcon.setOnFocusChangeListener(this)
            // Get UI properties
            val focusStyle: ButtonFocusProperty? = uiProperty?.focusStyle
            // The text color defaults to "#000000" for the title here and again for the adapter's
            // description color below.
            val textColor: String? = uiProperty?.colorWrapper?.e as String?

            // Set initial unfocused styles
            k1_2.L(false, btnApply, focusStyle)
            k1_2.L(false, btnClear, focusStyle)
            filterTitle.setText(filterUiProperty?.titleText)
            filterTitle.setTextColor(Color.parseColor(textColor ?: "#000000"))
            k1_2.C(
                false,
                focusStyle,
                backIcon,
                textColor
            )

            // Handle exceptions when setting UI properties
            try {
                // An exception from here on is logged and the view is still returned, so if
                // getSdkList or the adapter throws, the list is left without a layout manager or
                // adapter.
                btnClear.setText(uiProperty?.clearButtonText)
                btnApply.setText(filterUiProperty?.applyButtonText)
                if (selectedItems == null) {
                    selectedItems = ArrayList()
                }
                // No adapter is built when uiProperty is null, so the list gets a null adapter and
                // shows no rows.
                filterAdapter =
                    uiProperty?.let {
                        val sdkList : JSONArray?=TvDataHelper.getInstance().getSdkList(ctx)
                        val  descriptionTextColor= it.colorWrapper?.e as String? ?:"#000000"
                        PurposeAdapter(
                            sdkList, descriptionTextColor, selectedItems, this, it
                        )
                    }
                 
                filterList.layoutManager = LinearLayoutManager(ctx)
                filterList.adapter = filterAdapter
            } catch (e: Exception) { // Handle error when setting SDK List fields
                CommonHelper.logError("error while populating SDK List fields", e.message, "TVVendorListFilter")
            }
            // The styled view is returned here; when context is null, the fallback below inflates
            // the bare layout with no view lookups, listeners or styling.
            view
        } // Return default inflated view if context is null
             ?: inflater.inflate(R.layout.ot_tv_purpose_filter, container, false)
    }
}
