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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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
        val subtitle: String = "Enter the number printed on your SIM card.",
        val colors: SimActivationColors = SimActivationColors(),
        val dialogStyle: TextStyle = TextStyle(fontSize = 16.sp, color = AppColors.bodyText),
    )

    class PaymentDate(val texts: Texts = Texts()) {
        class Texts(val details: Details = Details(), val footer: Footer = Footer())

        class Details {
            fun headline(date: String): String = "Your payments are taken on $date."
            val firstPaymentNote: String = "Your first payment will be taken on the new date."
            fun dueDateNote(state: PaymentDateLoaded): String = "Your next payment is due on ${Dates().format(state.date)}."
            val billingCycleNote: String = "Changing the date changes your billing cycle."
            val amountNote: String = "The amount you pay stays the same."
            val directDebitNote: String = "Your Direct Debit will be taken on the new date."
            val changeLimitNote: String = "You can't change your payment date again straight away."
            fun helpNote(footer: Footer, context: Context): String = footer.help
        }

        class Footer(val help: String = "Need help? Contact us.")
    }

    class Dates {
        /** A day as "3 March 2025". */
        fun format(date: Date): String = SimpleDateFormat("d MMMM yyyy", Locale.UK).format(date)
    }

    class CustomerPin(val pinStyle: TextStyle = TextStyle(fontSize = 24.sp, color = AppColors.bodyText))

    class Plans(val cardStyle: PlanCardStyle = PlanCardStyle())

    class PlanCardStyle(val background: Color = Color.White, val border: Color = AppColors.primary)

    class SetupComplete {
        fun subtitle(state: SetupCompleteState): String = "${state.plan.name} is ready to use."
    }

    class Buttons(val primary: Color = AppColors.primary)
}

val LocalAppTheme = staticCompositionLocalOf { AppTheme() }
