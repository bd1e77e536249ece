/*
 * Navigation arguments for the change-plan success screen: a plan id and ongoing flag.
 */
package changeplan

data class ChangePlanSuccessScreenNavArgs(
    val planId: String,
    val ongoing: Boolean
)
