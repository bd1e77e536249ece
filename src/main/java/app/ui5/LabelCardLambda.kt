/*
 * Supplies the content lambda for two kinds of card, picked by variant, which only the matching
 * public constructor sets. Variant 0 shows an image, a 16 dp spacer and one annotated Text holding
 * a SemiBold title and a normal-weight subtitle. Variant 1 shows a PlanSummary built from a
 * NextPlan's allowances and price. The untyped payload, label and value fields are cast back to
 * each variant's types in invoke, so the private constructor is what keeps variant and field types
 * in step.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.billing5.NextPlan
import app.consent.SharedHelpers as AmountFormat
import common.DataSizeFormat
import app.strings.DataFormatsStrings

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class LabelCardLambda private constructor(
    val variant: Int,
    val payload: Any?, // Painter or NextPlan
    val flag: Boolean,
    val label: Any?, // String or DataFormatsStrings
    val value: Any?  // String or Boolean?
) : Function3<Any, Composer, Int, Unit> {

    // Image followed by a styled title and subtitle (variant 0)
    constructor(painter: Painter, flag: Boolean, title: String, subtitle: String) : this(0, painter, flag, title, subtitle)

    // Plan summary card content (variant 1)
    constructor(plan: NextPlan, strings: DataFormatsStrings, selected: Boolean?, flag: Boolean) : this(1, plan, flag, strings, selected)

    /**
     * The scope argument is never read in either branch. Only changed and the stored fields decide
     * what is drawn.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Any variant other than 0 takes the plan branch. The public constructors produce only 0
        // and 1.
        when (variant) {
            0 -> {
                val painter = payload as Painter
                val title = label as String
                val subtitle = value as String

                val composerImpl = composer
                // The test is false only when bit 4 is set and bit 0 is clear. changed 16 skips,
                // while 0, 1 or 17 run the body.
                val shouldRun = (changed and 0x11) != 16
                val i2 = (changed and 1)

                if (composerImpl.shouldExecute(shouldRun, i2)) {
                    // The image has a null content description, and the 16 dp spacer separates it
                    // from the text that follows.
                    val image: @Composable () -> Unit = {
                        Image(painter, null)
                        Spacer(Modifier.width(16.dp))
                    }
                    (image as (Composer, Int) -> Unit)(composer, 0)
                    // The title is 24 sp when flag is true and 16 sp otherwise, and the subtitle
                    // is always 16 sp. A single space joins them, so title "A" and subtitle "B"
                    // read "A B".
                    val annotatedString = buildAnnotatedString {
                        val pushStyle = pushStyle(
                            SpanStyle(
                                fontSize = if (flag) 24.sp else 16.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                        // pop runs in finally, so the title style is closed even if append throws.
                        // The following space and subtitle therefore never inherit the title's
                        // size or weight.
                        try {
                            append(title)
                        } finally {
                            pop(pushStyle)
                        }
                        append(" ")
                        val pushStyle2 = pushStyle(
                            SpanStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal
                            )
                        )
                        // The same pattern scopes the normal-weight style to the subtitle alone.
                        try {
                            append(subtitle)
                        } finally {
                            pop(pushStyle2)
                        }
                    }
                    val text: @Composable () -> Unit = { Text(annotatedString) }
                    (text as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val plan = payload as NextPlan
                val strings = label as DataFormatsStrings
                // selected may be null, and a null is shown to PlanSummary as true.
                val selected = value as Boolean?

                val composerImpl = composer
                val shouldRun = (changed and 0x11) != 16
                val i2 = (changed and 1)

                if (composerImpl.shouldExecute(shouldRun, i2)) {
                    // The fields are formatted as in CardContentLambda, but they come from the
                    // NextPlan, and flag is passed as the sixth argument instead of a fixed false.
                    val summary: @Composable () -> Unit = {
                    PlanSummary(
                        DataSizeFormat.formatDataSizeOrUnlimited(
                            plan.dataAllowance,
                            strings
                        ),
                        DataSizeFormat.formatCount(
                            plan.callAllowance,
                            strings
                        ),
                        DataSizeFormat.formatCount(
                            plan.textAllowance,
                            strings
                        ),
                        AmountFormat.formatPoundsAmount(
                            plan.price,
                            true
                        ),
                        selected ?: true,
                        flag,
                        null
                    )
                    }
                    (summary as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    // When the test fails, PlanSummary is not called for this pass.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
