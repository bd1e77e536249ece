package savedcards

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import components.HeaderScreen

/**
 * The saved-cards screen (app.purchase.ScreenLambda kind 13; [state] is the cards view model's
 * state): a plain frame; its texts are named nowhere.
 */
@Composable
fun SavedCardsScreen(
    state: Any?,
    onLoad: () -> Unit,
    onNavigateToAddCard: () -> Unit,
    onBack: (() -> Unit)?,
    onDeleteCard: (Any?) -> Unit,
    onOpenExternal: () -> Unit,
) {
    HeaderScreen(title = "", onBack = onBack) {}
}

/** One transaction row (app.purchase.ScreenLambda kind 17); its texts are named nowhere, so it is empty. */
@Composable
fun TransactionRow(item: Any?, onFirstAction: (Any?) -> Unit, onSecondAction: (Any?) -> Unit, onRefreshRequested: () -> Unit) {
    Column {}
}
