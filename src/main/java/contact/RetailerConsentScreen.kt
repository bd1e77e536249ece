package contact

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen
import components.PrimaryButton

/**
 * A retailer consent screen under CurrysPreferencesStrings' title (its edit title outside
 * onboarding): no back arrow during onboarding; [content], then [buttonText], which leaves it.
 */
@Composable
fun RetailerConsentScreen(navigator: EventBus, comingFromOnBoarding: Boolean, buttonText: String, content: @Composable ColumnScope.() -> Unit) {
    HeaderScreen(
        title = if (comingFromOnBoarding) "Contoso." else "Contoso preferences.",
        onBack = if (comingFromOnBoarding) null else ({ navigator.pop() }),
    ) {
        content()
        PrimaryButton(onClick = { navigator.pop() }, text = buttonText)
    }
}
