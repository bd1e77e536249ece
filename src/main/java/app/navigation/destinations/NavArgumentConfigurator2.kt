/*
 * Applies navigation argument setup as a function object: the variant chosen at construction
 * decides which type, nullability and default are set on the builder handed to invoke. Each call
 * casts its input to NavArgumentBuilder and assigns properties inside run, so the call returns
 * Unit and acts only through its effect on that builder.
 */
package app.navigation.destinations

import androidx.navigation.NavArgumentBuilder
import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import app.savedstate.SavedStateArgType
import plans.NavRoute

/**
 * variant is fixed per instance; every value from 0 to 28 has its own branch, and any other value,
 * negative included, falls through to the plain string type in else.
 */
class NavArgumentConfigurator2(
    private val variant: Int,
) : (Any?) -> Unit {
    /**
     * Passing anything that is not a NavArgumentBuilder, null included, makes the cast throw
     * before any property is set.
     */
    override fun invoke(argument: Any?) =
        when (variant) {
            0 ->
                (argument as NavArgumentBuilder).run {
                    type = AdapterRegistry.sessionAdapter
                }
            1 ->
                (argument as NavArgumentBuilder).run {
                    type = SavedStateArgType.BOOL_TYPE
                }
            2 ->
                (argument as NavArgumentBuilder).run {
                    type = AdapterRegistry.disabledMode
                    // Variant 9 uses the same type but leaves nullability unset; this one also
                    // accepts null.
                    nullable = true
                }
            3 ->
                (argument as NavArgumentBuilder).run {
                    type = ConverterRegistry.bannerConverter
                    // When the route omits this argument, the builder's default
                    // NavRoute.PlanScreen is used instead.
                    defaultValue = NavRoute.PlanScreen
                }
            4 ->
                (argument as NavArgumentBuilder).run {
                    type = AdapterRegistry.bannerAdapter
                }
            5, 10, 13, 15, 17, 23, 24 ->
                (argument as NavArgumentBuilder).run {
                    // Branches 7, 8 and else set exactly the same string type as this one, so
                    // those variants behave identically.
                    type = SavedStateArgType.STRING_TYPE
                }
            6 ->
                (argument as NavArgumentBuilder).run {
                    type = ConverterRegistry.tabConverter
                }
            7 ->
                (argument as NavArgumentBuilder).run {
                    type = SavedStateArgType.STRING_TYPE
                }
            8 ->
                (argument as NavArgumentBuilder).run {
                    type = SavedStateArgType.STRING_TYPE
                }
            9 ->
                (argument as NavArgumentBuilder).run {
                    type = AdapterRegistry.disabledMode
                }
            11 ->
                (argument as NavArgumentBuilder).run {
                    type = SavedStateArgType.BOOL_TYPE
                    // Variants 11 and 12 differ from 1, 14 and 16 only in having a default, false
                    // here and true below.
                    defaultValue = false
                }
            12 ->
                (argument as NavArgumentBuilder).run {
                    type = SavedStateArgType.BOOL_TYPE
                    defaultValue = true
                }
            14, 16 ->
                (argument as NavArgumentBuilder).run {
                    type = SavedStateArgType.BOOL_TYPE
                }
            18, 19 ->
                (argument as NavArgumentBuilder).run {
                    type = SavedStateArgType.STRING_TYPE
                    nullable = true
                    // Variants 18 and 19 default to null, whereas 20 below is nullable but sets no
                    // default.
                    defaultValue = null
                }
            20 ->
                (argument as NavArgumentBuilder).run {
                    type = SavedStateArgType.STRING_TYPE
                    nullable = true
                }
            21, 22, 25, 28 ->
                (argument as NavArgumentBuilder).run {
                    type = ConverterRegistry.alertConverter
                }
            26 ->
                (argument as NavArgumentBuilder).run {
                    type = AdapterRegistry.enabledMode
                }
            27 ->
                (argument as NavArgumentBuilder).run {
                    type = SavedStateArgType.LONG_TYPE
                }
            else ->
                (argument as NavArgumentBuilder).run {
                    type = SavedStateArgType.STRING_TYPE
                }
        }
}
