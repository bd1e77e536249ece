package app.ui.screen

import app.consent.SharedHelpers
import app.session.timeout.ProRatedCharge
import app.strings.ProRataScreenStrings
import app.theme.AppColors
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Draws one pro-rata bullet line. kind 0 shows the upfront amount, kind 1 the change date with the
 * prorated amount, and any other value the days fraction.
 */
class ProRataLambda(
    val callbacks: ProRataScreenStrings,
    val proRatedCharge: ProRatedCharge,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Throws ClassCastException if the composer is not a g1.n. Each branch also needs it to be
        // a g1.l0_2.
        val typedComposer = composer as g1.n

        when (kind) {
            0 -> {
                val intValue = changed as Int
                // changed must be an Int. Its two low bits are compared with 2, and that result
                // and the lowest bit are passed to P. When P returns false, S runs and nothing is
                // drawn.
                val notSkipped = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = typedComposer as g1.l0_2
                if (composerImpl.P(lowBit, notSkipped)) {
                    val formattedAmount: String =
                        SharedHelpers.formatPoundsAmount(
                            proRatedCharge.upfrontAmount,
                            true,
                        )
                    // The callback's result must be a g3.g_2, or the cast throws.
                    val text = callbacks.upfrontCostBullet1.invoke(formattedAmount) as g3.g_2

                    val themeValues = composerImpl.k(c1.f7_2.a) as c1.e7_2
                    val density = themeValues.k
                    // All three branches draw with the same colour, density value and trailing
                    // arguments. Only the text differs.
                    c1.t6_2.c(
                        text,
                        null,
                        AppColors.subtle,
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
                        density,
                        typedComposer,
                        384,
                        262138,
                    )
                } else {
                    composerImpl.S()
                }
                return Unit
            }

            1 -> {
                val intValue = changed as Int
                val notSkipped = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = typedComposer as g1.l0_2
                if (composerImpl.P(lowBit, notSkipped)) {
                    val d = callbacks.planChangedBullet2

                    val charge: ProRatedCharge = proRatedCharge
                    val a2: LocalDate = charge.date

                    val locale = Locale.getDefault()
                    // The pattern is day-first and numeric, so the device locale does not reorder
                    // the fields.
                    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)
                    val formattedDate = a2.format(formatter)

                    val formattedAmount =
                        SharedHelpers.formatPoundsAmount(
                            charge.proratedAmount,
                            true,
                        )
                    // The date is passed first and the amount second.
                    val text = d.invoke(formattedDate, formattedAmount) as g3.g_2

                    val themeValues = composerImpl.k(c1.f7_2.a) as c1.e7_2
                    val density = themeValues.k
                    c1.t6_2.c(
                        text,
                        null,
                        AppColors.subtle,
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
                        density,
                        typedComposer,
                        384,
                        262138,
                    )
                } else {
                    composerImpl.S()
                }
                return Unit
            }

            else -> {
                val intValue = changed as Int
                val notSkipped = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = typedComposer as g1.l0_2
                if (composerImpl.P(lowBit, notSkipped)) {
                    // daysFraction goes to the callback unformatted.
                    val daysFraction = proRatedCharge.daysFraction
                    val text = callbacks.daysLeftBullet3.invoke(daysFraction) as g3.g_2

                    val themeValues = composerImpl.k(c1.f7_2.a) as c1.e7_2
                    val density = themeValues.k
                    c1.t6_2.c(
                        text,
                        null,
                        AppColors.subtle,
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
                        density,
                        typedComposer,
                        384,
                        262138,
                    )
                } else {
                    composerImpl.S()
                }
                return Unit
            }
        }
    }
}
