package app.dashboard

import addons.AddonContentBuilder
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.navigation.EventBus
import components.PrimaryButton
import components.HeaderScreen
import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.injection.locatorViewModel
import app.injection.scoped
import app.payment.actions.ActionDispatcher
import app.plans2.ActionTask
import app.pririmex.SurveyLauncher
import esim.EsimViewModel

/**
 * The replacement eSIM's order status (the texts of RequestESimSuccessStrings, whose subtitles are
 * AddonContentBuilder 11 and 12): a new request, or one already on its way when [isEsimPending], the
 * email it goes to, then where its instructions went and what not to forget. Done leaves the screen; after a new
 * request it first opens the eSIM survey where the remote config offers it, as the first commit's next steps do
 * (app/ui/ContentLambda3 variant 3: its survey state loaded by ActionDispatcher 27, Done ActionTask 8).
 */
@Composable
fun OrderStatusScreen(email: String, isEsimPending: Boolean, modifier: Modifier?, eventBus: EventBus) {
    HeaderScreen(title = if (isEsimPending) "Your eSIM is already on its way!" else "All set! What happens next?", modifier ?: Modifier, spacing = 12.dp) {
        Text(AddonContentBuilder(if (isEsimPending) 12 else 11)(email) as AnnotatedString)
        Text("Follow the instructions in the email to download your eSIM.")
        Text("Don’t forget:")
        Text("Your eSIM QR code can only be used once.")
        Text("Only download your eSIM onto the phone you'll be using.")
        Text("Your eSIM may take a few minutes to download. Please, do not exit the set-up screen until it's complete.")
        if (isEsimPending) PrimaryButton(onClick = { eventBus.pop() }, text = "Done") else {
            val context = LocalContext.current
            // SwitchingProvider 80.
            val survey = locatorViewModel { l ->
                l.scoped { EsimViewModel(createSavedStateHandle(), l.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository,
                    l.surveyLauncherProvider.get() as SurveyLauncher, it, l.analyticsBridgeProvider.get() as AnalyticsBridge) }
            }
            LaunchedEffect(survey) { ActionDispatcher(0, survey, EsimViewModel::class.java, "load", "load()V", 0, 27).invoke() }
            PrimaryButton(onClick = { ActionTask(survey, context, eventBus, 8).invoke() }, text = "Done")
        }
    }
}
