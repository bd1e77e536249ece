package app.ui.screen

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.consent.SharedHelpers
import app.session.timeout.ProRatedCharge
import app.strings.ProRataScreenStrings
import app.theme.AppColors
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Draws one pro-rata bullet line. kind 0 shows the upfront amount, kind 1 the change date with the
 * new plan's price, and any other value the days fraction.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ProRataLambda(
    val callbacks: ProRataScreenStrings,
    val proRatedCharge: ProRatedCharge,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Throws ClassCastException if the composer is not a Composer.
        val typedComposer = composer as Composer

        when (kind) {
            0 -> {
                val intValue = changed as Int
                // changed must be an Int. Its two low bits are compared with 2, and that result
                // and the lowest bit are passed to shouldExecute. When it returns false, the group
                // is skipped and nothing is drawn.
                val notSkipped = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = typedComposer
                if (composerImpl.shouldExecute(notSkipped, lowBit)) {
                    val formattedAmount: String =
                        SharedHelpers.formatPoundsAmount(
                            proRatedCharge.previousPackageCost,
                            true,
                        )
                    // The callback's result must be an AnnotatedString, or the cast throws.
                    val text = callbacks.upfrontCostBullet1.invoke(formattedAmount) as AnnotatedString

                    // All three branches draw with the same colour and style. Only the text
                    // differs.
                    val line: @Composable () -> Unit = {
                        Text(text, color = AppColors.subtle, style = MaterialTheme.typography.bodyMedium)
                    }
                    (line as (Composer, Int) -> Unit)(typedComposer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val intValue = changed as Int
                val notSkipped = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = typedComposer
                if (composerImpl.shouldExecute(notSkipped, lowBit)) {
                    val d = callbacks.planChangedBullet2

                    val charge: ProRatedCharge = proRatedCharge
                    val a2: LocalDate = charge.packageChangeDate

                    val locale = Locale.getDefault()
                    // The pattern is day-first and numeric, so the device locale does not reorder
                    // the fields.
                    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", locale)
                    val formattedDate = a2.format(formatter)

                    val formattedAmount =
                        SharedHelpers.formatPoundsAmount(
                            charge.newPackageCost,
                            true,
                        )
                    // The date is passed first and the amount second.
                    val text = d.invoke(formattedDate, formattedAmount) as AnnotatedString

                    val line: @Composable () -> Unit = {
                        Text(text, color = AppColors.subtle, style = MaterialTheme.typography.bodyMedium)
                    }
                    (line as (Composer, Int) -> Unit)(typedComposer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val intValue = changed as Int
                val notSkipped = (intValue and 3) != 2
                val lowBit = intValue and 1
                val composerImpl = typedComposer
                if (composerImpl.shouldExecute(notSkipped, lowBit)) {
                    // daysFraction goes to the callback unformatted.
                    val daysFraction = proRatedCharge.billingCycleDaysRemaining
                    val text = callbacks.daysLeftBullet3.invoke(daysFraction) as AnnotatedString

                    val line: @Composable () -> Unit = {
                        Text(text, color = AppColors.subtle, style = MaterialTheme.typography.bodyMedium)
                    }
                    (line as (Composer, Int) -> Unit)(typedComposer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
