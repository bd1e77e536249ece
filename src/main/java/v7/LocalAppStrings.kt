package v7

import androidx.compose.runtime.staticCompositionLocalOf

/** The app's strings that the billing screens read, grouped by where they are shown. */
class AppStrings(
    val generic: Generic = Generic(),
    val subscription: Subscription = Subscription(),
    val plan: Plan = Plan(),
) {
    class Generic(val pinHint: String = "Customer service PIN.")
    class Subscription(val addPin: String = "Add customer service PIN.")
    class Plan(val changePlan: String = "Change my plan")
}

val LocalAppStrings = staticCompositionLocalOf { AppStrings() }
