package app.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import components.HeaderScreen
import models.InfoModel
import models.NoticeModel
import offers.OfferViewModel
import plans.PlanArgs

// The [AccountScreens] composables that `accordion/ContentLambda` and `billing/subscription/ScreenLambda` call on
// types that come with them (extensions, so that AccountScreens keeps to types on the build list); composer by hand.

/** `accordion/ContentLambda` kind 0's info card (built nowhere): its body is written nowhere; a plain empty box (guess). */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun AccountScreens.InfoCard(modifier: Modifier, info: InfoModel, onClose: () -> Unit, composer: Composer, changed: Int) =
    emit(composer) { Box(modifier) }

/** `accordion/ContentLambda` kind 1's notice card (built nowhere), as [InfoCard] (guess). */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun AccountScreens.NoticeCard(modifier: Modifier, notice: NoticeModel, onClose: () -> Unit, composer: Composer, changed: Int) =
    emit(composer) { Box(modifier) }

/** `accordion/ContentLambda` kind 7's plan route (built nowhere): its body is written nowhere; a plain untitled frame (guess). */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun AccountScreens.PlanRoute(navigator: EventBus, viewModel: OfferViewModel, args: PlanArgs, composer: Composer, changed: Int) =
    emit(composer) { HeaderScreen(title = "", onBack = { navigator.pop() }) {} }

/** `billing/subscription/ScreenLambda` kind 21's message dialog (built nowhere): [title] in a message dialog whose dismissal is [onDismiss] (guess). */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun AccountScreens.messageDialog(title: String?, content: esim.DialogContent?, onConfirm: Function0<*>?, onDismiss: Function0<*>?, composer: Composer?, changed: Int) =
    emit(composer!!) { components.MessageDialog(true, title ?: "", LocalTextStyle.current) { onDismiss?.invoke() } }
