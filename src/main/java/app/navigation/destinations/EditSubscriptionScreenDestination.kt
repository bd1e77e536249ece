package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.editsubscription.RenderContentWithViewModel
import app.payments.effects.EditSubscriptionScreenNavArgs

/**
 * The "subscriptionId" placeholder, its navArgument and the argsFrom key must stay identical.
 */
object EditSubscriptionScreenDestination : jv.a_2(), jv.l_2 {
    override val baseRoute = "edit_subscription_screen"
    override val route = "$baseRoute/{subscriptionId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("subscriptionId") { type = NavType.StringType },
        )

    @Composable
    override fun iv.a_2.b() {
        return RenderContentWithViewModel(null, d())
    }

    fun buildRoute(subscriptionId: String): jv.h_2 {
        // Default placeholders and empty ids are written as marker values
        val encodedSubscriptionId = when {
            // The literal template text and an empty id each get a distinct marker rather than the
            // plain encoding. Keep this order of checks.
            subscriptionId == "{subscriptionId}" -> "%02def%03" + gx.a_2.w(subscriptionId)
            subscriptionId.isEmpty() -> "%02%03"
            else -> gx.a_2.w(subscriptionId)
        }
        return ic.e_2.m("$baseRoute/$encodedSubscriptionId")
    }

    override fun invoke(navArgs: Any?): jv.f_2 {
        // Throws if navArgs is null or is not an EditSubscriptionScreenNavArgs.
        return buildRoute((navArgs as EditSubscriptionScreenNavArgs).subscriptionId)
    }

    override fun argsFrom(bundle: Bundle?): Any {
        // A null bundle or a missing id throws instead of yielding a default.
        val subscriptionId = bundle?.let { NavType.StringType[it, "subscriptionId"] }
            ?: throw RuntimeException("'subscriptionId' argument is mandatory, but was not present!")
        return EditSubscriptionScreenNavArgs(subscriptionId)
    }

    override fun toString(): String = "EditSubscriptionScreenDestination"
}
