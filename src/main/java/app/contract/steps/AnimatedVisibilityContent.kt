/*
 * Renders the animated contract-details content as a column of tiles. The column is centred
 * horizontally, stacks from the top, and sits 8 dp below its top edge. Tiles marked First, Middle
 * and Last mark positions in one group. The error content and the price-increase note are placed
 * between the Middle and Last tiles.
 */
package app.contract.steps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.lazylist2.ScreenLambda
import app.settings2.Contract
import app.strings.ContractDetailsSection
import app.ui5.ItemType
import app.ui5.PlanContentLambda
import app.ui5.tileButton
import ex.ThreeArgFunction
import g0.Arrangement
import g0.Value
import g1.Composer
import app.billing2.ComposeHelpers
import java.text.DateFormat
import w1.Alignment
import w1.ModifierCompanion
import y.AnimatedScope

class AnimatedVisibilityContent(
	val dataSource: Contract,
	val timeoutMillis: Long,
	val colors: ContractDetailsSection,
	val dateFormat: DateFormat
) : ThreeArgFunction<AnimatedScope, Composer, Int, Unit> {
	override fun invoke(animatedScope: AnimatedScope, composer: Composer, changed: Int) {
		Column(
			modifier = ModifierCompanion.padding(top = 8.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// The first tile's content is built from the colours, the date format and the
			// contract.
			tileButton(itemType = ItemType.First, content = ScreenLambda(colors = colors, dateFormat = dateFormat, dataSource = dataSource))
			tileButton(itemType = ItemType.Middle, content = ContractLengthLambda(colors, dataSource, 1))
			ComposeHelpers.ErrorContent(dataSource)
			// timeoutMillis is read only here, where it is handed to the price-increase note.
			ComposeHelpers.PriceIncreaseNote(dataSource, timeoutMillis)
			// Only the last tile passes explicit rules, Value(16f, 12f, 16f, 12f); the other tiles
			// leave that parameter at tileButton's default.
			tileButton(itemType = ItemType.Last, rules = Value(16f, 12f, 16f, 12f), content = PlanContentLambda(27, colors))
		}
	}
}
