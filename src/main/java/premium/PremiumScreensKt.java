package premium;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The premium screens that app.purchase.ScreenLambda kinds 3 and 4 call with a Composer and one
 * changed int (eleven arguments are more than one changed int of a Kotlin composable covers, so they
 * are written here and hand on to PremiumContent's composables).
 */
public final class PremiumScreensKt {
    private PremiumScreensKt() {
    }

    /** A dialog of title, message and annotatedText, dismissed by onDismiss. */
    public static void MessageDialog(String title, String message, AnnotatedString annotatedText, Function0 onDismiss, Composer composer, int changed) {
        PremiumContentKt.PremiumMessageDialog(title, message, annotatedText, onDismiss, composer, changed & 1);
    }

    /** The premium screen: a plain frame whose back button runs onClose; the other callbacks are only taken. */
    public static void PremiumScreen(PremiumState state, Function0 onLoad, Function0 onClose, Function0 onResumePremium, Function0 onRenewPremium,
            Function0 onCloseoutPremium, Function0 onDownload, Function1 onEvent, Function1 onLinkClick, Function1 onLanguageChanged,
            Function0 onOpenExternal, Composer composer, int changed) {
        PremiumContentKt.PremiumFrame(onClose, composer, changed & 1);
    }
}
