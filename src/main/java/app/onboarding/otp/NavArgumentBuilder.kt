package app.onboarding.otp

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder as ArgumentBuilder

/**
 * The set-up of a destination's navigation argument; [index] picks which argument (27: the plan
 * id of the monthly plan change's success screen, 28: its ongoing flag).
 */
class NavArgumentBuilder(private val index: Int) : (ArgumentBuilder) -> Unit {
    override fun invoke(builder: ArgumentBuilder) {
        when (index) {
            27 -> builder.type = NavType.StringType
            28 -> builder.type = NavType.BoolType
            else -> throw IllegalArgumentException("no argument set-up $index")
        }
    }
}
