/*
 * Configures either a popUpTo builder or a navigation argument builder, according to a case number
 * fixed when the instance is built. invoke casts the receiver to the builder its case needs and
 * sets the argument's type. Some cases also set nullability or a default. Because the class
 * implements a one-argument function type, an instance can be passed wherever a
 * builder-configuring lambda is expected.
 */
package app.onboarding.otp

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.PopUpToBuilder
import app.savedstate.SavedStateArgType
import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import plans.NavRoute

/**
 * Because i cannot change, each instance applies the same setup every time. The receiver must be
 * the builder type its case expects, or the cast throws ClassCastException; for example, a
 * PopUpToBuilder given to case 1 fails.
 */
class NavArgumentSetup(val i: Int) : (Any?) -> Any? {

    /**
     * Applies the navigation argument or popUpTo setup selected by [i].
     * @param receiver the builder to configure
     * @return Unit
     */
    override fun invoke(receiver: Any?): Any? {
        // Case 0 alone takes a PopUpToBuilder, and makes the popUpTo destination itself be popped
        // too. The other cases share shapes. Cases 1 and 4 are booleans defaulting to false, and
        // cases 3, 5, 23 and 28 are booleans with no default. Case 13 is a non-nullable
        // disabledMode.
        when (i) {
            (0) ->
                (receiver as PopUpToBuilder).inclusive = true

            (1) -> {
                val x = receiver as NavArgumentBuilder
                x.type = SavedStateArgType.BOOL_TYPE
                x.defaultValue = false
            }

            (2) -> {
                val x = receiver as NavArgumentBuilder
                x.type = SavedStateArgType.BOOL_TYPE
                // Case 2 is the only boolean here that defaults to true.
                x.defaultValue = true
            }

            (3) ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.BOOL_TYPE

            (4) -> {
                val x = receiver as NavArgumentBuilder
                x.type = SavedStateArgType.BOOL_TYPE
                x.defaultValue = false
            }

            (5) ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.BOOL_TYPE

            (6) ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.STRING_TYPE

            (7) -> {
                val x = receiver as NavArgumentBuilder
                x.type = SavedStateArgType.STRING_TYPE
                // Marking the argument nullable is what lets it take the null default set next; a
                // non-nullable string argument would not accept a null default.
                x.nullable = true
                x.defaultValue = null
            }

            (8) ->
                (receiver as NavArgumentBuilder).type = ConverterRegistry.sdkConverter

            (9) ->
                (receiver as NavArgumentBuilder).type = ConverterRegistry.bannerConverter

            (10) -> {
                val x = receiver as NavArgumentBuilder
                x.type = ConverterRegistry.bannerConverter
                // A missing value resolves to NavRoute.PlanScreen; case 9 uses the same converter
                // without a default.
                x.defaultValue = NavRoute.PlanScreen
            }

            (11) ->
                (receiver as NavArgumentBuilder).type = ConverterRegistry.cookieConverter

            (12) ->
                (receiver as NavArgumentBuilder).type = AdapterRegistry.cookieAdapter

            (13) ->
                (receiver as NavArgumentBuilder).type = AdapterRegistry.disabledMode

            (14) ->
                (receiver as NavArgumentBuilder).type = AdapterRegistry.cookieAdapter

            (15) ->
                (receiver as NavArgumentBuilder).type = AdapterRegistry.cookieAdapter

            (16) ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.STRING_TYPE

            (17) ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.STRING_TYPE

            (18) -> {
                val x = receiver as NavArgumentBuilder
                x.type = AdapterRegistry.disabledMode
                // Cases 19, 22 and 26 set up the same nullable disabledMode argument, with no
                // default.
                x.nullable = true
            }

            (19) -> {
                val x = receiver as NavArgumentBuilder
                x.type = AdapterRegistry.disabledMode
                x.nullable = true
            }

            (20) ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.STRING_TYPE

            (21) ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.STRING_TYPE

            (22) -> {
                val x = receiver as NavArgumentBuilder
                x.type = AdapterRegistry.disabledMode
                x.nullable = true
            }

            (23) ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.BOOL_TYPE

            (24) ->
                (receiver as NavArgumentBuilder).type = AdapterRegistry.enabledMode

            (25) ->
                (receiver as NavArgumentBuilder).type = ConverterRegistry.authConverter

            (26) -> {
                val x = receiver as NavArgumentBuilder
                x.type = AdapterRegistry.disabledMode
                x.nullable = true
            }

            (27) ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.STRING_TYPE

            (28) ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.BOOL_TYPE

            else ->
                (receiver as NavArgumentBuilder).type = SavedStateArgType.STRING_TYPE
        }

        // Every i outside 0 to 28, negatives included, reaches the else branch and gets a plain
        // string type. Unit only fills the Any? result of the function type.
        return Unit
    }

}
