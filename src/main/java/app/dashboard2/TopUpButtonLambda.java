/*
 * Composable slot that renders a button labelled with the literal text Top-up and wires it to the
 * stored click action. One of two button styles is used, chosen by variant. It is invoked with a
 * Composer and a changed mask and may skip emission when shouldExecute allows it.
 */
package app.dashboard2;

import app.strings.TopUpScreenStrings;
import app.ui5.ErrorViewsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TopUpButtonLambda implements Function2 {

    public final int variant;

    public final Function0 onClick;
    public final TopUpScreenStrings style;

    public TopUpButtonLambda(Function0 onClick, TopUpScreenStrings style, int i) {
        this.variant = i;
        this.onClick = onClick;
        this.style = style;
    }

    @Override // ex.Function2
    public final Object invoke(Object obj, Object obj2) {

        // 0 renders ErrorViewsKt.LabeledTintedButton, and any other value renders
        // ErrorViewsKt.LabeledButton. The click action and label sit at different argument
        // positions in the two calls.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;

                // With changed equal to 2, (2 & 3) != 2 is false, letting shouldExecute skip.
                // Values such as 0, 1 or 3 force the button to be emitted.
                boolean notSkipping = (changed & 3) != 2;
                int flags = changed & 1;
                Composer impl = composer;
                if (impl.shouldExecute(notSkipping, flags)) {
                    // Calling getClass on style makes a null style throw before any button is
                    // drawn. The label is the literal text, not read from style.
                    this.style.getClass();
                    Function0 action = this.onClick;
                    ErrorViewsKt.LabeledTintedButton(null, null, null, action, false, "Top-up", null, false, composer, 0, 215);
                } else {
                    // Skipping to the group end keeps whatever this group emitted on an earlier
                    // pass.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;

                boolean notSkipping2 = (changed2 & 3) != 2;
                int flags2 = changed2 & 1;
                Composer impl2 = composer2;
                if (impl2.shouldExecute(notSkipping2, flags2)) {
                    this.style.getClass();
                    Function0 action2 = this.onClick;
                    String str = "Top-up";
                    int i3 = 0;
                    ErrorViewsKt.LabeledButton(null, null, null, false, action2, false, null, str, 0L, composer2, i3, 367);
                } else {
                    impl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
