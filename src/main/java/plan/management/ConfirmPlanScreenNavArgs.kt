/*
 * Navigation arguments for confirming a plan: the chosen plan id and whether retention led here.
 */
package plan.management

data class ConfirmPlanScreenNavArgs(val planId: String, val fromRetention: Boolean)
