@file:JvmName("AccountScreensKt")

package accountui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import accountitems.AccountItem
import components.HeaderScreen
import servicemessage.ServiceMessage

/** One account row (app.purchase.ScreenLambda kind 21); the row's texts are named nowhere, so it is empty. */
@Composable
fun AccountItemContent(item: AccountItem, onFirstClick: () -> Unit, onSecondClick: () -> Unit, onThirdClick: () -> Unit) {
    Column {}
}

/** The profile screen (app.purchase.ScreenLambda kind 24, the service-message view model's [state]): a plain frame whose back button runs [onDismiss]. */
@Composable
fun ProfileScreen(
    state: ServiceMessage,
    onDismiss: () -> Unit,
    onLoad: () -> Unit,
    onLinkClick: (Any?) -> Unit,
    onTabChanged: () -> Unit,
    onSubmit: () -> Unit,
    onLast: () -> Unit,
) {
    HeaderScreen(title = "", onBack = onDismiss) {}
}
