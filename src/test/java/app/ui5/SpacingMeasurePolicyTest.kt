package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity

@RunWith(RobolectricTestRunner::class)
class SpacingMeasurePolicyTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun heightIsBothChildrenLessTheSpacingAndWidthTheWidestChild() {
        var size = IntSize.Zero
        composeRule.setContent {
            val density = LocalDensity.current
            Layout(
                content = {
                    Box(Modifier.size(with(density) { 120.toDp() }, with(density) { 60.toDp() }))
                    Box(Modifier.size(with(density) { 200.toDp() }, with(density) { 90.toDp() }))
                },
                modifier = Modifier.onSizeChanged { size = it },
                measurePolicy = SpacingMeasurePolicy(40),
            )
        }
        composeRule.waitForIdle()
        assertEquals(IntSize(200, 60 + 90 - 40), size)
    }
}
