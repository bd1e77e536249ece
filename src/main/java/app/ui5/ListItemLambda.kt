/*
 * Draws a TabIndicator for the tab at the fixed index in the positions list it receives. An index
 * outside that list throws, and changed is ignored.
 */
package app.ui5

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ListItemLambda(
    val index: Int
) : Function3<List<*>, Composer, Int, Unit> {
    override fun invoke(
        tabPositions: List<*>,
        composer: Composer,
        changed: Int
    ) {
        val indicator: @Composable () -> Unit = { TabIndicator(
            tabPositions[index] as TabPosition
        ) }
        (indicator as (Composer, Int) -> Unit)(composer, 0)
    }

}
