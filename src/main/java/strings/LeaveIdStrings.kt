package strings

/**
 * As a data class, equality and copy cover all twelve fields. confirmCancelDialogStrings is typed
 * ListOptionsHandler, not a strings class.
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
