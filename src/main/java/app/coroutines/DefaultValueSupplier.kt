/*
 * Supplies a single value chosen by the index fixed at construction: a coroutine dispatcher,
 * Compose and lifecycle objects, view-model factories, mutable states, fixed numbers and booleans,
 * or an UnsupportedOperationException for the indexes with nothing to return. Nothing is cached,
 * so each invoke() runs its branch again, and the branches that call a constructor or
 * mutableStateOf hand back a new object every time. Index 7 ties into ResultMapper, whose kind 19
 * builds the view model for the factory that index 7 registers.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.coroutines

import androidx.compose.foundation.ScrollState as f2_2
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import app.ui.navigation.SavedStateViewModel
import androidx.compose.material3.RippleConfiguration as InputDefaults
import androidx.compose.material3.Shapes as SemanticsDefaults
import androidx.compose.material3.Typography as ThemeValues
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.text.input.TextFieldValue as AppState
import androidx.compose.ui.unit.Dp as DensityValue
import kotlin.jvm.functions.Function0 as Action

class DefaultValueSupplier : Action<Any?> {
    override operator fun invoke(): Any? {
        // The result depends only on index, because the function takes no argument, so one
        // instance gives the same kind of value on every call.
        return when (index) {
            0 -> Dispatchers.IO
            1 -> {
                throw UnsupportedOperationException("compose internal")
                null
            }

            2 -> throw UnsupportedOperationException("compose internal")
            3 -> {
                val foundationDefault = androidx.compose.foundation.LocalIndication
                throw UnsupportedOperationException("compose-foundation internal")
            }

            4 -> androidx.compose.foundation.OverscrollConfiguration()
            // Builds a ScrollState whose initial scroll position is 0 pixels.
            5 -> f2_2(
                0
            )

            6 -> androidx.lifecycle.SavedStateViewModelFactory()
            7 -> {
                // Registers an initializer that builds SavedStateViewModel through
                // ResultMapper(19) from CreationExtras, then returns the built factory.
                val factoryBuilder = InitializerViewModelFactoryBuilder()
                ResultMapper(19).let {
                    // Inside the initializer lambda, this is the CreationExtras the factory
                    // receives when a view model is requested, and it is passed straight to the
                    // mapper; the cast fails at that point if the mapper returns anything else.
                    factoryBuilder.addInitializer(SavedStateViewModel::class) { it(this) as SavedStateViewModel }
                }
                factoryBuilder.build()
            }

            8 -> {
                // Indexes 8, 11 and 15 return a constant true.
                val floatDefault = androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
                true
            }

            9 -> {
                val spacing = androidx.compose.material.LocalTextStyle
                throw UnsupportedOperationException("compose-material internal")
            }

            10 -> androidx.compose.material3.lightColorScheme()

            11 -> {
                val primaryStyle = androidx.compose.material3.LocalTonalElevationEnabled
                true
            }

            // Returns a new state holding a default TextFieldValue, so each call gives the caller
            // its own independent text state.
            12 -> mutableStateOf(
                AppState()
            )

            // Returns a new boolean state starting at false; as with index 12, callers never share
            // it.
            13 -> mutableStateOf(
                false
            )

            14 -> 0.0f
            15 -> {
                val dataStore = androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
                true
            }

            // Index 16 gives a 48 dp dimension and index 22 a zero one, each as a DensityValue.
            16 -> DensityValue(
                48f
            )

            17 -> {
                val booleanDefault =
                    throw UnsupportedOperationException("material3 internal")
                false
            }

            18 -> throw UnsupportedOperationException("material3 internal")
            19 -> {
                throw UnsupportedOperationException("material3 internal")
            }

            // Indexes 20, 21 and 24 return default-constructed InputDefaults, SemanticsDefaults
            // and ThemeValues instances.
            20 -> InputDefaults()
            21 -> SemanticsDefaults()

            22 -> DensityValue(
                0f
            )

            23 -> throw UnsupportedOperationException("material3 internal")
            24 -> ThemeValues()

            25 -> throw UnsupportedOperationException("compose internal")
            26 -> throw UnsupportedOperationException("compose internal")
            27 -> throw UnsupportedOperationException("compose internal")
            28 -> throw UnsupportedOperationException("compose internal")
            else -> throw UnsupportedOperationException("compose internal")
        }
    }

    /**
     * Any index outside 0 to 28, including a negative one, takes the else case.
     */
    val index: Int

    constructor(index: Int) {
        this.index = index
    }
}
