/*
 * Shows one PlanSummary from the values the class was built with. scale goes through
 * formatDataSizeOrUnlimited with cardColors, paddingStart and paddingEnd become counts,
 * containerColor becomes a pounds amount, and isSelected is passed on. The sixth argument is
 * always false and the last is null.
 */
package app.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.consent.SharedHelpers as AmountFormat
import common.DataSizeFormat
import app.strings.DataFormatsStrings

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class CardContentLambda(
    val scale: Double,
    val cardColors: DataFormatsStrings,
    val paddingStart: Int,
    val paddingEnd: Int,
    val containerColor: Long,
    val isSelected: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // shouldRun is false only when bit 4 of changed is set and bit 0 is clear. For example,
        // changed 16 gives 16 and 17 = 16, so false, while 0, 1 or 17 give true.
        val shouldRun = (changed and 0x11) != 16
        val i2 = changed and 1
        val composerImpl = composer
        if (composerImpl.shouldExecute(shouldRun, i2)) {
            val summary: @Composable () -> Unit = {
            PlanSummary(
                DataSizeFormat.formatDataSizeOrUnlimited(
                    scale,
                    cardColors
                ),
                DataSizeFormat.formatCount(
                    paddingStart,
                    cardColors
                ),
                DataSizeFormat.formatCount(
                    paddingEnd,
                    cardColors
                ),
                AmountFormat.formatPoundsAmount(
                    containerColor,
                    true
                ),
                isSelected,
                false,
                null
            )
            }
            (summary as (Composer, Int) -> Unit)(composer, 0)
        } else {
            // When shouldExecute refuses, the group's content is skipped and PlanSummary is not
            // called.
            composerImpl.skipToGroupEnd()
        }
    }

}
