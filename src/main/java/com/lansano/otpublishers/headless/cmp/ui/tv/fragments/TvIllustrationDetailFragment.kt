/*
 * Shows a right-side TV sheet for one consent category, with its title, its group name and a list
 * of illustrations read from the group's iabIllustrations array. Callers set detailData and
 * groupObject before showing the sheet. onCreate picks the sheet style, onCreateView binds the
 * lateinit views and calls applyCategoryInfo, onStart sizes and places the window, and
 * onCreateDialog installs the show and key listeners. All colours and text sizes come from
 * detailData.uiConfig, with #E8E8E8 used when the default text colour is empty. Calling
 * applyCategoryInfo or populateIllustrations before the views are bound throws.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.lansano.otpublishers.headless.UI.Helper.k1_2
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.BaseBottomSheetFragment
import views.ViewUtils as ColorUtils
import com.weltavik.R
import com.lansano.otpublishers.headless.UI.TVUI.fragments.BackClickListener as n
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper
import com.lansano.otpublishers.headless.Internal.OTInternalUtils
import com.lansano.otpublishers.headless.UI.TVUI.adapter.IllustrationAdapter
import com.lansano.otpublishers.headless.UI.TVUI.adapter.SubGroupListener
import com.lansano.otpublishers.headless.UI.UIProperty.TextUiProperty
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.lansano.otpublishers.headless.UI.TVUI.fragments.TvDialogShowListener
import views.ViewUtils

class TvIllustrationDetailFragment : BaseBottomSheetFragment(), SubGroupListener,
    View.OnFocusChangeListener {
    
    /**
     * Bound in onCreateView, and any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var tvCategoryName: TextView
    lateinit var tvCategoryDesc: TextView
    lateinit var subGrpList: RecyclerView
    lateinit var grpDetailLyt: LinearLayout
    lateinit var subGrpBack: ImageButton
    
    /**
     * Group JSON that supplies groupName and iabIllustrations; while null, both are left out.
     */
    var groupObject: JSONObject? = null
    /**
     * While null, applyCategoryInfo sets no text, styling or back-button visibility, and
     * populateIllustrations does nothing.
     */
    var detailData: PcData? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        
        // With no context the plain inflater is used; otherwise needsAppCompatTheme decides
        // whether the layout goes through an AppCompat-themed inflater.
        val view = context?.let {
            if (OTInternalUtils.needsAppCompatTheme(it))
                CommonHelper.themedInflater(
                    it,
                    R.style.Theme_AppCompat_Light_NoActionBar,
                    inflater
                ).inflate(R.layout.ot_pc_illustration_detail_tv, container, false)
            else
                inflater.inflate(R.layout.ot_pc_illustration_detail_tv, container, false)
        } ?: inflater.inflate(R.layout.ot_pc_illustration_detail_tv, container, false)

        return view.apply {
            tvCategoryName = findViewById(R.id.tv_category_title)
            tvCategoryDesc = findViewById(R.id.subgroup_list_title)
            subGrpList = findViewById(R.id.tv_subgroup_list)
            grpDetailLyt = findViewById(R.id.tv_grp_detail_lyt)
            subGrpBack = findViewById(R.id.tv_illustration_sub_grp_back)
            
            // Tells RecyclerView that adapter changes never alter its own size, so it need not
            // remeasure on them.
            subGrpList.setHasFixedSize(true)
            CommonHelper.setLayoutManager(
                Configuration.ORIENTATION_PORTRAIT, subGrpList
            )
            
            subGrpBack.setOnFocusChangeListener(this@TvIllustrationDetailFragment)
            subGrpBack.setOnClickListener(n(12, this@TvIllustrationDetailFragment))
            
            // Runs here because the views it fills have just been bound; a caller that replaces an
            // existing groupObject calls it again itself.
            applyCategoryInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // On Amazon TV devices with accessibility enabled the description has to take focus
        accessibilityManager.takeIf { it.isEnabled }?.let {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                Build.MANUFACTURER.equals("Amazon", true)
            ) {
                tvCategoryDesc.isFocusable = true
                tvCategoryDesc.isFocusableInTouchMode = true
            }
        }
    }
    
    /**
     * The same default text colour string tints the description and feeds the adapter; when it is
     * null the adapter gets #E8E8E8, while the text view gets the Color.GRAY fallback passed to
     * parseColorOrDefault.
     */
    fun populateIllustrations(illustrations: JSONArray) {
        detailData?.let { detailData ->
            val backgroundColor =
                detailData.uiConfig.defaultTextProperty.e as String?
            tvCategoryDesc.setTextColor(ColorUtils.parseColorOrDefault(Color.GRAY, backgroundColor))
            subGrpList.adapter =
                IllustrationAdapter(
                    requireContext(), backgroundColor ?: "#E8E8E8", illustrations, 0
                )
        }
    }
    
    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists: the sheet is docked at the end edge, full
        // height, with a width from a dimension resource.
        dialog?.window?.let {
            it.attributes = it.attributes.apply {
                gravity = Gravity.END
                width = resources.getDimensionPixelSize(R.dimen.ot_detail_dialog_width)
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            it.setWindowAnimations(R.style.OTRightDialogAnimation)
            // Color.parseColor throws IllegalArgumentException if the converted pcBackgroundColor
            // is not a valid colour string.
            detailData?.let { data ->
                data.uiConfig.pcBackgroundColor?.let { color ->
                    it.decorView.setBackgroundColor(
                        Color.parseColor(k1_2.J(color))
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before DialogFragment builds the dialog, for it to take
        // effect.
        setStyle(
            STYLE_NORMAL,
            R.style.OTRightSlideSheetStyle)
    }
    
    /**
     * The sub-group callbacks do nothing, since this sheet only lists illustrations.
     */
    override fun onSubGroupsUpdated() {}
    
    override fun onSubGroupSelected(position: Int) {}
    
    /**
     * Only the back button restyles on focus, passing hasFocus to k1_2.C with #E8E8E8 in place of
     * a null or empty default text colour.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == R.id.tv_illustration_sub_grp_back) {
            detailData?.let {
                val backgroundColor = it.uiConfig.defaultTextProperty.e
                k1_2.C(
                    hasFocus,
                    it.uiConfig.backButtonProperty,
                    subGrpBack,
                    (backgroundColor as String?).let { s ->
                        if (s.isNullOrEmpty()) "#E8E8E8"
                        else s
                    }.toString(),
                )
            }
        }
    }

    override fun onSubGroupToggled(position: Int, isEnabled: Boolean, isOnline: Boolean) {}

    /**
     * Needs bound views and an attached context, because requireContext throws when the fragment
     * is detached.
     */
    fun applyCategoryInfo() {
        detailData?.let {
            OTHelper.setText(
                requireContext(),
                tvCategoryName,
                it.categoryTitle
            )
            ViewUtils.setAccessibilityHeading(tvCategoryName, true)
            groupObject?.let { group ->
                OTHelper.setText(
                    requireContext(),
                    tvCategoryDesc,
                    group.optString("groupName")
                )
                ViewUtils.setAccessibilityHeading(tvCategoryDesc, true)
            }
        }
        detailData?.let {
            subGrpBack.visibility = View.VISIBLE
            subGrpBack.contentDescription =
                it.uiConfig.accessibilityProperty.backButtonDescription()
        }

        detailData?.let { detailData ->
            val backgroundColor = detailData.uiConfig.defaultTextProperty.e
            // Fallback for both text colours: the default text colour, or #E8E8E8 when that is
            // null or empty.
            val controlColor =
                (backgroundColor as String?).let { if(it.isNullOrEmpty()) "#E8E8E8" else detailData.uiConfig.defaultTextProperty.e }
                        as String

            detailData.uiConfig.apply {
                val nameTextProperty = summaryTitleTextProperty
                val nameUIProperty = nameTextProperty.c as TextUiProperty
                val descTextProperty = purposeTitleTextProperty
                val descUIProperty = descTextProperty.c as TextUiProperty

                // font styling: text-size, text-color
                nameUIProperty.textSize?.let {
                    if (!OTInternalUtils.isNullOrBlankValue(it)) {
                        tvCategoryName.textSize = it.toFloat()
                    }
                }
                descUIProperty.textSize?.let {
                    if (!OTInternalUtils.isNullOrBlankValue(it)) {
                        tvCategoryDesc.textSize = it.toFloat()
                    }
                }

                // A null receiver always yields colorStr, since takeUnless on null returns null; a
                // null name colour with a #333333 default paints the title #333333.
                fun String?.setTextColorIfValid(colorStr: String, textView: TextView) {
                    textView.setTextColor(
                        Color.parseColor(
                            this.takeUnless { OTInternalUtils.isNullOrBlankValue(it) } ?: colorStr
                        )
                    )
                }

                (nameTextProperty.e as String?).setTextColorIfValid(controlColor, tvCategoryName)
                (descTextProperty.e as String?).setTextColorIfValid(controlColor, tvCategoryDesc)
                grpDetailLyt.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(Color.GRAY, detailData.uiConfig.pcBackgroundColor)
                )
                // Draws the back button in its unfocused state until onFocusChange reports focus.
                k1_2.C(
                    false,
                    detailData.uiConfig.backButtonProperty,
                    subGrpBack,
                    (backgroundColor as String?).let { s ->
                        if (s.isNullOrEmpty()) "#E8E8E8"
                        else s
                    }.toString()
                )
            }
        }

        // D-pad down from the back button goes to the description, which onViewCreated makes
        // focusable on Amazon TV devices with accessibility on.
        subGrpBack.nextFocusDownId =
            R.id.subgroup_list_title

        // Illustrations load only when the key exists and the array is not empty; getJSONArray
        // throws JSONException for a non-array value, which is logged and leaves the list without
        // an adapter.
        try {
            groupObject?.takeIf { it.has(IAB_ILLUSTRATIONS) }
                ?.getJSONArray(IAB_ILLUSTRATIONS)?.takeIf {
                    !OTHelper.isEmpty(it)
                }?.also { subGroups ->
                    populateIllustrations(
                        subGroups
                    )
                }
        } catch (e: JSONException) {
            CommonHelper.logError(
                "Error parsing iab illustrations: ",
                e.message,
                TAG
            )
        }
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Kind 3 selects the TvDialogShowListener branch that casts its owner to this class.
            setOnShowListener(TvDialogShowListener(this@TvIllustrationDetailFragment, 3))

            setOnKeyListener(
                DialogKeyListener(
                    this@TvIllustrationDetailFragment,
                    1
                )
            )
        }
    }

    /**
     * TAG labels logged illustration parse errors, and IAB_ILLUSTRATIONS is the groupObject key
     * for the illustration array.
     */
    companion object {
        private const val TAG = "TVIllustration"
        private const val IAB_ILLUSTRATIONS = "iabIllustrations"
    }
}
