package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.billing5.NextPlan
import app.common.AmountFormat
import common.DataSizeFormat
import app.strings.DataFormatsStrings

/**
 * Only the two secondary constructors build instances, which keeps payload, label and value
 * matched to variant.
 */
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
     * Any variant other than 0 takes the plan path.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val painter = payload as Painter
                val title = label as String
                val subtitle = value as String

                val composerImpl = composer as ComposerImpl
                val shouldRun = (changed and 0x11) != 16
                val i2 = (changed and 1)

                if (composerImpl.P(i2, shouldRun)) {
                    androidx.compose.foundation.o_2.c(
                        painter, null, null, null, null, 0.0f, null, composer, 56, 124
                    )
                    g0.d_2.g(composer, g0.g2_2.o(Modifier, 16))
                    // The title is sized 24 when flag is set and 16 otherwise. The subtitle is
                    // always 16 and uses a different weight.
                    val annotatedString = buildAnnotatedString {
                        val pushStyle = pushStyle(
                            SpanStyle(
                                fontSize = if (flag) ik.k_2.y(24) else ik.k_2.y(16),
                                fontWeight = k3.s_2.C
                            )
                        )
                        // Popping in finally keeps the style stack balanced even if append throws.
                        try {
                            append(title)
                        } finally {
                            pop(pushStyle)
                        }
                        // The space is appended after the pop, so it takes neither span style.
                        append(" ")
                        val pushStyle2 = pushStyle(
                            SpanStyle(
                                fontSize = ik.k_2.y(16),
                                fontWeight = k3.s_2.A
                            )
                        )
                        try {
                            append(subtitle)
                        } finally {
                            pop(pushStyle2)
                        }
                    }
                    c1.t6_2.c(
                        annotatedString,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        524286
                    )
                } else {
                    composerImpl.S()
                }
            }
            else -> {
                val plan = payload as NextPlan
                val strings = label as DataFormatsStrings
                // A null selected is passed on as true.
                val selected = value as Boolean?

                val composerImpl = composer as ComposerImpl
                val shouldRun = (changed and 0x11) != 16
                val i2 = (changed and 1)

                if (composerImpl.P(i2, shouldRun)) {
                    // Unlike CardContentLambda, this passes flag as the sixth argument rather than
                    // false.
                    PlanScreensKt.PlanSummary(
                        DataSizeFormat.formatDataSizeOrUnlimited(
                            plan.data,
                            strings
                        ),
                        DataSizeFormat.formatCount(
                            plan.minutes,
                            strings
                        ),
                        DataSizeFormat.formatCount(
                            plan.texts,
                            strings
                        ),
                        AmountFormat.formatPoundsAmount(
                            plan.price,
                            true
                        ),
                        selected ?: true,
                        flag,
                        null,
                        composer,
                        0
                    )
                } else {
                    composerImpl.S()
                }
            }
        }
    }
}
