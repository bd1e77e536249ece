package app.allowance

/**
 * The kinds of allowance a usage row stands for. The order is the one SideSheetEdgeHelper's
 * UsageTypeButton picks icons and labels by (ordinal 0 minutes, 1 data, 2 calls abroad).
 */
enum class AllowanceType {
    Minutes,
    Data,
    CallAbroad,
}
