package paymentui;

import androidx.compose.runtime.Composer;
import app.directdebit.SavingState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The bank-details screen that app.purchase.ScreenLambda kind 1 calls with a Composer and one changed
 * int (thirteen arguments are more than one changed int of a Kotlin composable covers, so it is
 * written here and hands on to BankDetailsFrame).
 */
public final class BankDetailsScreenKt {
    private BankDetailsScreenKt() {
    }

    /** A plain frame whose back button runs navigationAction; the field and button callbacks are only taken. */
    public static void BankDetailsScreen(Object modifier, SavingState state, Function1 onAccountNameChanged, Function1 onAccountNumberChanged,
            Function1 onSortCodeChanged, Function0 focusAccountNumber, Function0 focusSortCode, Function0 onSave, Function0 navigationAction,
            Function0 onLoad, Function0 onShowDialogWebView, Function0 onDismissWarning, Composer composer, int changed) {
        BankDetailsFrameKt.BankDetailsFrame(navigationAction, composer, changed & 1);
    }
}
