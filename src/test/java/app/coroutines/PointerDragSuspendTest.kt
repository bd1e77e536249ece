@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.coroutines

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeHostActivity
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class PointerDragSuspendTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(composeRule)

    @Test
    fun aPressResolvesToDragPastTheTouchSlopAndToUpWhenReleasedInPlace() {
        val results = mutableListOf<o_2>()
        composeRule.setContent {
            Box(
                Modifier.size(200.dp).testTag("area").pointerInput(Unit) {
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        results += PointerDragSuspend(down.id.value, Ref.LongRef()).invoke(this)
                    }
                }
            )
        }
        composeRule.onNodeWithTag("area").performTouchInput { down(center); moveBy(Offset(150f, 0f)); up() }
        composeRule.onNodeWithTag("area").performTouchInput { down(center); up() }
        composeRule.waitForIdle()
        assertEquals(listOf(o_2.Drag, o_2.Up), results)
    }
}
