package app.screens

import androidx.compose.material3.Text
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import analytics.bridge.AnalyticsBridge
import com.weltavik.ui.IdMobileApplication
import androidx.compose.ui.Modifier
import app.navigation.EventBus
import components.PrimaryButton
import components.HeaderScreen

/**
 * A success screen: its title, the optional subtitle and description, and a button that leaves it.
 * [analyticsEvent] names the screen for analytics: on showing, it is logged as a screen view through the
 * graph's analytics bridge (as the view models' `logScreenOnly` logs theirs); none is logged without one.
 */
@Composable
fun ActionButtonWithHint(
    title: String,
    subTitle: String?,
    description: String?,
    analyticsEvent: String?,
    eventBus: EventBus,
    modifier: Modifier?,
) {
    val context = LocalContext.current
    LaunchedEffect(analyticsEvent) {
        val analytics = (context.applicationContext as IdMobileApplication).serviceLocator.analyticsBridgeProvider.get() as AnalyticsBridge
        analyticsEvent?.let { analytics.logScreenEvent(it, Bundle()) }
    }
    HeaderScreen(title = title, modifier ?: Modifier) {
        subTitle?.let { Text(it) }
        description?.let { Text(it) }
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
