@file:Suppress("INVISIBLE_REFERENCE") // material3's ShapeKeyTokens is internal

package app.ui

import testing.ComposeHostActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import compose.ClickableModifier
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypographyResolverTest {
    private val composeRule = createComposeRule()

    private val hostActivity = ComposeHostActivity()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(composeRule)

    @Test
    fun tokensSquareTheCornersOfTheThemeShapeTheyName() {
        val shapes = mutableMapOf<ShapeKeyTokens, Shape>()
        composeRule.setContent {
            MaterialTheme(shapes = Shapes(extraSmall = RoundedCornerShape(3.dp), large = RoundedCornerShape(20.dp))) {
                for (token in listOf(ShapeKeyTokens.CornerLargeEnd, ShapeKeyTokens.CornerLargeStart, ShapeKeyTokens.CornerExtraSmallTop)) {
                    shapes[token] = TypographyResolver.shapeFor(token, currentComposer)
                }
            }
        }
        composeRule.waitForIdle()
        val corner20 = CornerSize(20.dp)
        val end = shapes.getValue(ShapeKeyTokens.CornerLargeEnd) as CornerBasedShape
        assertEquals(listOf(ZeroCornerSize, corner20, corner20, ZeroCornerSize), listOf(end.topStart, end.topEnd, end.bottomEnd, end.bottomStart))
        val start = shapes.getValue(ShapeKeyTokens.CornerLargeStart) as CornerBasedShape
        assertEquals(listOf(corner20, ZeroCornerSize, ZeroCornerSize, corner20), listOf(start.topStart, start.topEnd, start.bottomEnd, start.bottomStart))
        val top = shapes.getValue(ShapeKeyTokens.CornerExtraSmallTop) as CornerBasedShape
        val corner3 = CornerSize(3.dp)
        assertEquals(listOf(corner3, corner3, ZeroCornerSize, ZeroCornerSize), listOf(top.topStart, top.topEnd, top.bottomEnd, top.bottomStart))
    }

    @Test
    fun clickableCardRunsItsActionOnEachClick() {
        var clicks = 0
        composeRule.setContent {
            Box(Modifier.composed(factory = ClickableModifier(true, false) { clicks++ } as @androidx.compose.runtime.Composable Modifier.() -> Modifier).size(40.dp).testTag("card"))
        }
        composeRule.onNodeWithTag("card").performClick()
        composeRule.onNodeWithTag("card").performClick()
        assertEquals(2, clicks)
    }
}
