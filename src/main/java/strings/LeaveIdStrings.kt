/*
 * Bundles twelve string holder objects into one data class value, giving equality, copy and
 * component functions over all of them at once.
 */
package strings

import app.strings.CancelOrLeaveStrings
import app.strings.LeavingCostsStrings
import app.strings.PayGLeavingCostsStrings
import app.strings.CancelMyPlanStrings
import app.strings.CancelMyPlanSuccessStrings
import app.strings.SwitchNetworkStrings
import app.strings.WaitDialogStrings
import app.strings.ListOptionsHandler
import app.strings.LeaveIdSuccessStrings
import app.strings.CancelMySimStrings
import app.strings.CancelMySimSuccessStrings
import app.strings.LeaveIdPayGSuccessStrings

/**
 * Every property is a non-null val, so all twelve must be supplied at construction;
 * confirmCancelDialogStrings is typed ListOptionsHandler rather than a Strings type.
 */
data class LeaveIdStrings(
    val cancelOrLeaveStrings: CancelOrLeaveStrings,
    val leavingCostsStrings: LeavingCostsStrings,
    val payGLeavingCostsStrings: PayGLeavingCostsStrings,
    val cancelMyPlanStrings: CancelMyPlanStrings,
    val cancelMyPlanSuccessStrings: CancelMyPlanSuccessStrings,
    val switchNetworkStrings: SwitchNetworkStrings,
    val waitDialogStrings: WaitDialogStrings,
    val confirmCancelDialogStrings: ListOptionsHandler,
    val leaveIdSuccessStrings: LeaveIdSuccessStrings,
    val cancelMySimStrings: CancelMySimStrings,
    val cancelMySimSuccessStrings: CancelMySimSuccessStrings,
    val leaveIdPayGSuccessStrings: LeaveIdPayGSuccessStrings,
)
