package app.coroutines

import androidx.compose.foundation.f2_2
import animation.ViewCallbackRegistry
import app.ui.navigation.SavedStateViewModel
import app.ui.Backdrop
import theme.BooleanDefaults
import app.ui.IndicatorComponents
import theme.InputDefaults
import theme.NoDefault
import theme.SemanticsDefaults
import app.ui.ThemeValues
import app.ui.TextColors
import app.ui.ThemeHolder
import runtime.ComposableLambdaFactory
import kotlinx.coroutines.Dispatchers
import state.AppState
import density.DensityValue
import functions.Action
import icons.CompactIcons
import typography.TypographyDefaults

/**
 * Returns a default value chosen by index. Branches that construct objects build a new instance on
 * every call.
 */
class DefaultValueSupplier : Action {
    override operator fun invoke(): Any? {
        return when (index) {
            0 -> Dispatchers.IO
            1 -> {
                val layoutDefault = LayoutDefaults.localValue
                null
            }

            2 -> EmptyDefaults.value
            3 -> {
                val foundationDefault = androidx.compose.foundation.c1_2.a
                androidx.compose.foundation.i0_2.a
            }

            4 -> androidx.compose.foundation.q1_2()
            5 -> f2_2(
                0
            )

            6 -> androidx.lifecycle.z0_2()
            7 -> {
                // Registers an initializer that builds SavedStateViewModel through
                // ResultMapper(19) from CreationExtras, then returns the initializer list.
                val factoryBuilder = ViewCallbackRegistry(2)
                ResultMapper(19).let {
                    factoryBuilder.addInitializer(SavedStateViewModel::class, it)
                }
                factoryBuilder.initializers
            }

            8 -> {
                val floatDefault = platform.FloatDefaults.defaultSize
                true
            }

            9 -> {
                val spacing = theme.SpacingDefaults.spacing
                theme.ShapeDefaults.defaultShape
            }

            10 -> TextColors.copy(
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                -1,
                65535
            )

            11 -> {
                val primaryStyle = TextColors.primaryStyle
                true
            }

            // Each call creates a separate state holder, so callers never share one.
            12 -> ComposableLambdaFactory.stateOf(
                AppState(
                    7,
                    null,
                    0
                )
            )

            // A fresh state starting at false on each call.
            13 -> ComposableLambdaFactory.stateOf(
                false
            )

            14 -> 0.0f
            15 -> {
                val dataStore = ThemeHolder.dataStore
                true
            }

            16 -> DensityValue(
                48
            )

            17 -> {
                val booleanDefault =
                    BooleanDefaults.localFlag
                false
            }

            18 -> NoDefault.value
            19 -> {
                val indicatorHeight = IndicatorComponents.height
                Backdrop
            }

            20 -> InputDefaults()
            21 -> SemanticsDefaults(
                null,
                null,
                null,
                31
            )

            22 -> DensityValue(
                0
            )

            23 -> TypographyDefaults.value
            24 -> ThemeValues(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                32767
            )

            25 -> CompactIcons.value
            26 -> icons.FullIcons.value
            27 -> icons.SmallIcons.value
            28 -> icons.TinyIcons.value
            else -> icons.DefaultIcons.value
        }
    }

    /**
     * Any index outside 0 to 28, including a negative one, yields DefaultIcons.
     */
    val index: Int

    constructor(index: Int) {
        this.index = index
    }
}
