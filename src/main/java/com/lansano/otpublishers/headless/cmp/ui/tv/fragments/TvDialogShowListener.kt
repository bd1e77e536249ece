/*
 * Finishes setting up a bottom-sheet dialog when it is shown, with `kind` choosing which owning
 * fragment is served. Each branch casts the owner to the type its kind expects and casts the
 * dialog to BottomSheetDialog, so a mismatched pair throws ClassCastException. Every branch makes
 * the sheet non-cancelable by the back key or an outside touch. A branch applies
 * OTHelper.setupDialogLayout only when AnalyticsTracker.shouldSetupDialog accepts the activity and
 * that branch's tag. Kinds 0 and 2 and the fallback branch also set a title from their fragment's
 * UI properties.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import com.lansano.otpublishers.headless.UI.UIProperty.TextUiProperty as q_2
import bottomsheet.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as ConsentBottomSheetDialog
import com.lansano.otpublishers.headless.Internal.Helper.OTHelper
import tracking.AnalyticsTracker

class TvDialogShowListener(val owner: BaseBottomSheetFragment, val kind: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                val fragment = owner as VendorListFilterFragment
                val bottomSheet = dialog as ConsentBottomSheetDialog
                // requireActivity is reached only after shouldSetupDialog has accepted the
                // activity, which may be null.
                if (AnalyticsTracker.shouldSetupDialog(fragment.activity, TAG_PC_CREATE_DIALOG)) {
                    OTHelper.setupDialogLayout(fragment.requireActivity(), bottomSheet)
                }
                bottomSheet.setCancelable(false)
                bottomSheet.setCanceledOnTouchOutside(false)
                // The title is read through the class name and is null while filterUiProperty is
                // unset.
                bottomSheet.setTitle(VendorListFilterFragment.filterUiProperty?.title)
            }
            1 -> {
                val fragment = owner as SdkListFragment
                val bottomSheet2 = dialog as ConsentBottomSheetDialog
                // This tag differs from the PC tag shared by kinds 0, 2 and 3.
                if (AnalyticsTracker.shouldSetupDialog(fragment.activity, "OT_SDK_LISTonCreateDialog")) {
                    OTHelper.setupDialogLayout(fragment.requireActivity(), bottomSheet2)
                }
                bottomSheet2.setCancelable(false)
                bottomSheet2.setCanceledOnTouchOutside(false)
            }
            2 -> {
                val fragment = owner as FilterDialogFragment
                val bottomSheet3 = dialog as ConsentBottomSheetDialog
                if (AnalyticsTracker.shouldSetupDialog(fragment.activity, TAG_PC_CREATE_DIALOG)) {
                    OTHelper.setupDialogLayout(fragment.requireActivity(), bottomSheet3)
                }
                bottomSheet3.setCancelable(false)
                bottomSheet3.setCanceledOnTouchOutside(false)
                val filterDialog = FilterDialogFragment.uiProperty
                bottomSheet3.setTitle(filterDialog?.headerTitle)
            }
            3 -> {
                // Kind 3 is the branch that TvIllustrationDetailFragment installs from its
                // onCreateDialog.
                val fragment = owner as TvIllustrationDetailFragment
                val bottomSheet4 = dialog as ConsentBottomSheetDialog
                if (AnalyticsTracker.shouldSetupDialog(fragment.activity, TAG_PC_CREATE_DIALOG)) {
                    OTHelper.setupDialogLayout(fragment.requireActivity(), bottomSheet4)
                }
                bottomSheet4.setCancelable(false)
                bottomSheet4.setCanceledOnTouchOutside(false)
            }
            else -> {
                // Every kind that no branch above matches lands here, so the owner must be a
                // KeyNavigationListener.
                val fragment = owner as KeyNavigationListener
                val bottomSheet5 = dialog as ConsentBottomSheetDialog
                if (AnalyticsTracker.shouldSetupDialog(fragment.activity, "OT_VENDOR_LISTonCreateDialog")) {
                    OTHelper.setupDialogLayout(fragment.requireActivity(), bottomSheet5)
                }
                bottomSheet5.setCancelable(false)
                bottomSheet5.setCanceledOnTouchOutside(false)
                val vendorListFragment = fragment.uiProperty
                val filterString =
                    (vendorListFragment?.titleSection?.titleTextProperty as q_2?)?.g as String?
                bottomSheet5.setTitle(String.format("%s - %s", filterString, vendorListFragment?.subtitle))
            }
        }
    }

    companion object {
        /**
         * Tag shared by kinds 0, 2 and 3 when asking whether the dialog layout setup should run.
         */
        private const val TAG_PC_CREATE_DIALOG = "OT_PConCreateDialog"
    }

}
