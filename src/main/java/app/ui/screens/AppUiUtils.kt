package app.ui.screens

import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import analytics.bridge.AnalyticsBridge
import com.weltavik.ui.IdMobileApplication
import components.HeaderScreen
import androidx.compose.ui.text.AnnotatedString
import app.strings.BillingMethodStrings

/** Screens that several destinations show. */
object AppUiUtils {
    /**
     * A title and its explanation (the switch options explain PACs and STACs with it); showing it
     * logs [analyticsEvent]. Back runs [onBack], or goes back when there is none.
     */
    @JvmStatic
    @Composable
    fun showExplanation(modifier: Modifier, title: String, explanation: String, analyticsEvent: String, onBack: (() -> Unit)?) {
        val context = LocalContext.current.applicationContext
        val back = LocalOnBackPressedDispatcherOwner.current
        LaunchedEffect(analyticsEvent) {
            ((context as IdMobileApplication).serviceLocator.analyticsBridgeProvider.get() as AnalyticsBridge).logEvent(analyticsEvent, Bundle())
        }
        HeaderScreen(title = title, modifier, onBack = { if (onBack != null) onBack() else back?.onBackPressedDispatcher?.onBackPressed() }) {
            Text(explanation)
        }
    }

    /**
     * The billing-method screen's four varying labels (`PlanScreenText`'s `Strings.billingMethodStrings`): the
     * email bill and the paper bill (an optional extra, as the bill cap's note says), each with its line; the
     * paper-bill switch (`billpaper.BillPaperContent`) shows the latter.
     */
    @JvmStatic
    fun buildBillDeliveryOptions(): BillingMethodStrings = BillingMethodStrings(
        AnnotatedString("Email bill"),
        AnnotatedString("We\u2019ll email you when your bill is ready."),
        AnnotatedString("Paper bill"),
        AnnotatedString("We\u2019ll post a copy of your bill to you each month. Paper billing is an optional extra."),
    )
}
