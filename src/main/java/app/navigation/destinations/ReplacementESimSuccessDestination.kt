package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.dashboard.OrderStatusScreen

object ReplacementESimSuccessDestination : jv.a_2(), jv.l_2 {
    private const val BASE_ROUTE = "replacement_e_sim_success_screen"

    /**
     * The email segment comes first, then the Boolean. Both are required, so neither can be
     * dropped from the path.
     */
    override val route = "$BASE_ROUTE/{email}/{isEsimPending}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("email") {
                nullable = false
                type = y5.g0_2.j
            },
            navArgument("isEsimPending") {
                nullable = false
                type = NavType.BoolType
            }
        )

    /**
     * Only the email is encoded. The Boolean is appended as "true" or "false", which BoolType
     * reads back.
     */
    operator fun invoke(email: String, isEsimPending: Boolean): jv.h_2 {
        // A value equal to the placeholder itself is marked as a default value
        val encodedEmail = when {
            email == "{email}" -> "%02def%03" + gx.a_2.w(email)
            // An empty email becomes the bare marker pair, so the first segment is never empty and
            // the Boolean stays in the second position.
            email.isEmpty() -> "%02%03"
            else -> gx.a_2.w(email)
        }
        return ic.e_2.m("$BASE_ROUTE/$encodedEmail/$isEsimPending")
    }

    override fun invoke(navArgs: Any): jv.f_2 {
        val args = navArgs as ReplacementESimSuccessScreenDestinationNavArgs
        return invoke(args.email, args.isEsimPending)
    }

    /**
     * Both arguments are mandatory. The safe cast makes a non-Boolean isEsimPending throw just
     * like a missing one.
     */
    override fun argsFrom(bundle: Bundle?): ReplacementESimSuccessScreenDestinationNavArgs =
        ReplacementESimSuccessScreenDestinationNavArgs(
            email = bundle?.let { y5.g0_2.j.a("email", it) }
                ?: throw RuntimeException("'email' argument is mandatory, but was not present!"),
            isEsimPending = bundle?.get("isEsimPending") as? Boolean
                ?: throw RuntimeException("'isEsimPending' argument is mandatory, but was not present!")
        )

    @Composable
    override fun b(scope: iv.a_2) {
        ((scope.a as qw.i_2).value as ReplacementESimSuccessScreenDestinationNavArgs).apply {
            OrderStatusScreen(email, isEsimPending, null, scope.d())
        }
    }

    override fun toString(): String = "ReplacementESimSuccessScreenDestination"
}
