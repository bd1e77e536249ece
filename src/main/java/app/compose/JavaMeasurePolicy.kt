@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A [MeasurePolicy] that a decompiled Java class can extend: Kotlin mangles the JVM name of `MeasureScope.measure`
 * (its `Constraints` is a value class), so the Java class overrides this [measure] with the constraints as their
 * packed long. It only forwards.
 */
abstract class JavaMeasurePolicy : MeasurePolicy {
    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)
}
