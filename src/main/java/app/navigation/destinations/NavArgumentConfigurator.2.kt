/*
 * Maps a fixed integer index to a navigation argument type, in a few cases also setting
 * nullability or a default. The class is itself a (NavArgumentBuilder) -> Unit, so an instance can
 * be passed straight to navArgument. Callers pick an index per argument, as
 * CommunicationConsentScreenDestination does with 0, 1 and 2. Each index is therefore a shared
 * contract: changing one branch changes every argument that uses it. SavedStateArgType in this
 * file is an alias for androidx.navigation.NavType.
 */
package app.navigation.destinations

import androidx.navigation.NavArgumentBuilder
import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import androidx.navigation.NavType as SavedStateArgType
import plans.NavRoute

class NavArgumentConfigurator(private val type: Int) : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        // The when has no error branch, so any index outside 0 to 28, negatives included, silently
        // yields BoolType.
        when(type) {
            0 -> builder.type = SavedStateArgType.BoolType
            1 -> builder.type = SavedStateArgType.BoolType
            2 -> builder.type = ConverterRegistry.dialogConverter
            3 -> builder.type = SavedStateArgType.StringType
            4 -> builder.type = SavedStateArgType.BoolType
            5 -> builder.type = SavedStateArgType.StringType
            6 -> builder.type = SavedStateArgType.BoolType
            7 -> builder.type = SavedStateArgType.StringType
            8 -> builder.type = SavedStateArgType.StringType
            9 -> builder.type = SavedStateArgType.StringType
            10 -> builder.type = SavedStateArgType.BoolType
            11 -> builder.type = SavedStateArgType.StringType
            12 -> builder.type = AdapterRegistry.bannerAdapter
            // This is the only branch that also marks the argument nullable.
            13 -> {
                builder.type = AdapterRegistry.tokenAdapter;
                builder.nullable = true
            }
            14 -> builder.type = SavedStateArgType.StringType
            15 -> builder.type = SavedStateArgType.StringType
            // A default of false lets the argument be left out of a route.
            16 -> {
                builder.type = SavedStateArgType.BoolType;
                builder.defaultValue = false
            }
            17 -> builder.type = SavedStateArgType.StringType
            18 -> builder.type = SavedStateArgType.BoolType
            19 -> builder.type = SavedStateArgType.IntType
            // Indices 20 and 23 are configured identically, both with bannerConverter and a
            // default of NavRoute.PlanScreen.
            20 -> {
                builder.type = ConverterRegistry.bannerConverter;
                builder.defaultValue = NavRoute.PlanScreen
            }
            21 -> builder.type = SavedStateArgType.LongType
            22 -> builder.type = SavedStateArgType.StringType
            23 -> {
                builder.type = ConverterRegistry.bannerConverter;
                builder.defaultValue = NavRoute.PlanScreen
            }
            24 -> builder.type = SavedStateArgType.IntType
            25 -> builder.type = SavedStateArgType.StringType
            26 -> builder.type = SavedStateArgType.BoolType
            27 -> builder.type = SavedStateArgType.BoolType
            28 -> builder.type = SavedStateArgType.StringType
            else -> builder.type = SavedStateArgType.BoolType
        }
    }


}
