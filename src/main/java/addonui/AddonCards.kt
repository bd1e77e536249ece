package addonui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import accounts.AccountResult

/**
 * An add-on's card (app.purchase.ScreenLambda kind 25; [addon] and [settings] are the add-on and the
 * display settings it is shown with). Its texts are named nowhere, so it is empty.
 */
@Composable
fun AddonCard(modifier: Modifier, addon: Any?, settings: Any?, onDismissRequest: (Any?) -> Unit) {
    Column(modifier) {}
}

/** An account's card (app.purchase.ScreenLambda kind 26); its texts are named nowhere, so it is empty. */
@Composable
fun AccountCard(modifier: Modifier, accountResult: AccountResult, settings: Any?, onAction: (Any?) -> Unit) {
    Column(modifier) {}
}
