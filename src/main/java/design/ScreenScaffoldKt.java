package design;

import androidx.compose.runtime.Composer;
import app.ui5.BillingScreensKt;
import app.ui5.ScreenStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The screen frame app.purchase.ScreenLambda calls ScreenScaffold: the same five slots (style, two
 * optional callbacks, the impression callback, content) with the same changed and default ints as
 * app.ui5's ThumbprintPanel, which AccountActionsLambda calls for the same screens.
 */
public final class ScreenScaffoldKt {
    private ScreenScaffoldKt() {
    }

    public static void ScreenScaffold(ScreenStyle style, Function0 onResume, Function0 onStart, Function0 onScreenImpression, Function2 content, Composer composer, int changed, int defaults) {
        BillingScreensKt.ThumbprintPanel(style, onResume, onStart, onScreenImpression, content, composer, changed, defaults);
    }
}
