package designsystem

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import design.SimActivationColors
import paymentdate.PaymentDateLoaded
import setupcomplete.SetupCompleteState
import formatting.DateFormatter
import java.util.Date

/** The theme values of the SIM activation, payment-date, customer-PIN, plans and setup-complete screens. */
class AppTheme(
    val simActivation: SimActivation = SimActivation(),
    val paymentDate: PaymentDate = PaymentDate(),
    val dates: Dates = Dates(),
    val customerPin: CustomerPin = CustomerPin(),
    val plans: Plans = Plans(),
    val setupComplete: SetupComplete = SetupComplete(),
    val buttons: Buttons = Buttons(),
) {
    class SimActivation(
        /** No first-commit text is known for it: empty. */
        val subtitle: String = "",
        val colors: SimActivationColors = SimActivationColors(),
        val dialogStyle: TextStyle = TextStyle(fontSize = 16.sp, color = AppColors.bodyText),
    )

    class PaymentDate(val texts: Texts = Texts()) {
        class Texts(val details: Details = Details(), val footer: Footer = Footer())

        class Details {
            // No first-commit texts are known for these notes: the headline is the date itself, the
            // due-date note the state's date, and the other notes are empty.
            fun headline(date: String): String = date
            val firstPaymentNote: String = ""
            fun dueDateNote(state: PaymentDateLoaded): String = Dates().format(state.date)
            val billingCycleNote: String = ""
            val amountNote: String = ""
            val directDebitNote: String = ""
            val changeLimitNote: String = ""
            fun helpNote(footer: Footer, context: Context): String = footer.help
        }

        class Footer(val help: String = "")
    }

    class Dates {
        /** A day as the first commit's screens write it ("05/03/2025", [DateFormatter]). */
        fun format(date: Date): String = DateFormatter.format(date)
    }

    class CustomerPin(val pinStyle: TextStyle = TextStyle(fontSize = 24.sp, color = AppColors.bodyText))

    class Plans(val cardStyle: PlanCardStyle = PlanCardStyle())

    class PlanCardStyle(val background: Color = Color.White, val border: Color = AppColors.primary)

    class SetupComplete {
        /** No first-commit text is known for it: the plan's name. */
        fun subtitle(state: SetupCompleteState): String = state.plan.name
    }

    class Buttons(val primary: Color = AppColors.primary)
}

val LocalAppTheme = staticCompositionLocalOf { AppTheme() }
