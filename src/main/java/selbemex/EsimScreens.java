package selbemex;

import kotlin.ResultKt;
import logging.Logger2;

/**
 * The base type of the add-on models (active and available add-ons), and helpers shared by
 * coroutine bodies and the session SDK's components: the Result steps of kotlin.ResultKt (a failed
 * result rethrows its exception; an exception becomes a failed result) and error logging.
 */
public abstract class EsimScreens {
    public EsimScreens() {
    }

    /** Rethrows the exception of a failed result; any other value passes. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed result that carries [exception]. */
    public static Object wrapException(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Logs message with error as an error of the component that owns logger. */
    public static void logError(Logger2 logger, String message, Throwable error) {
        logger.error(message, error);
    }

    // `billing/subscription/ScreenLambda` kinds 3, 8 and 15 (composer by hand; none of them is built anywhere) call
    // these composables on this class; their bodies are written nowhere, so plain untitled frames (guess).

    /** Kind 3's eSIM dialog: a plain untitled frame whose back is onDismiss. */
    public static void esimDialog(kotlin.jvm.functions.Function0<?> onConfirm, kotlin.jvm.functions.Function0<?> onDismiss,
            kotlin.jvm.functions.Function1<?, ?> onSelect, Object config, androidx.compose.runtime.Composer composer, int changed) {
        app.dashboard.AccountScreens.untitledFrame(onDismiss, composer, changed);
    }

    /** Kind 8's block-SIM screen: a plain untitled frame whose back is onBack. */
    public static void blockSimScreen(app.strings.BlockSimStrings strings, app.saving.options.BlockSimLoaded loaded,
            kotlin.jvm.functions.Function1<?, ?> onSelect, kotlin.jvm.functions.Function0<?> onBack, androidx.compose.runtime.Composer composer, int changed) {
        app.dashboard.AccountScreens.untitledFrame(onBack, composer, changed);
    }

    /** Kind 15's PAYG dashboard: a plain untitled frame (a tab: no back). */
    public static void dashboardScreen(app.dashboard2.FeatureGate state, kotlin.jvm.functions.Function0<?> onLoad, kotlin.jvm.functions.Function0<?> onAction,
            kotlin.jvm.functions.Function0<?> onNavigate, kotlin.jvm.functions.Function1<?, ?> onCallback, kotlin.jvm.functions.Function0<?> onAction2,
            kotlin.jvm.functions.Function1<?, ?> onLink, kotlin.jvm.functions.Function1<?, ?> onLink2, androidx.compose.runtime.Composer composer, int changed) {
        app.dashboard.AccountScreens.untitledFrame(null, composer, changed);
    }
}
