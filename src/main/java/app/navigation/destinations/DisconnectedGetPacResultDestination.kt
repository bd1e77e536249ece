package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.dashboard.ViewModelScreen

object DisconnectedGetPacResultDestination : jv.a_2(), jv.l_2 {

    private const val BASE_ROUTE = "disconnected_get_pac_result_screen"

    /**
     * The single Boolean segment is required. It is written as "true" or "false", which BoolType
     * parses back.
     */
    override val route = "$BASE_ROUTE/{isSuccess}"

    override val baseRoute = BASE_ROUTE

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("isSuccess") {
                nullable = false
                type = NavType.BoolType
            }
        )

    operator fun invoke(isSuccess: Boolean): jv.h_2 =
        ic.e_2.m("$BASE_ROUTE/$isSuccess")

    override fun invoke(navArgs: Any): jv.f_2 =
        invoke((navArgs as DisconnectedGetPacResultScreenNavArgs).isSuccess)

    /**
     * Because of the safe cast, a missing key and a non-Boolean value both throw. There is no
     * default of false.
     */
    override fun argsFrom(bundle: Bundle?): DisconnectedGetPacResultScreenNavArgs =
        DisconnectedGetPacResultScreenNavArgs(
            isSuccess = bundle?.get("isSuccess") as? Boolean
                ?: throw RuntimeException("'isSuccess' argument is mandatory, but was not present!")
        )

    @Composable
    override fun b(scope: iv.a_2) {
        ((scope.a as qw.i_2).value as DisconnectedGetPacResultScreenNavArgs).apply {
            // isSuccess is passed first, ahead of scope.d(), in this screen's signature.
            ViewModelScreen(isSuccess, scope.d(), null)
        }
    }

    override fun toString(): String = "DisconnectedGetPacResultScreenDestination"
}
