/*
 * Compose lambda with two behaviors, fixed by the constructor used. Mode 0 forwards flow, title,
 * step view model and bus straight to SwitchProgressScreen and has no skip check. Mode 1 draws
 * SwitchStatusCard with two remembered callbacks. One is a PaymentActionLambda on the bus; the
 * other is an ActionTask built from flow, step view model and bus.
 */
package lansadex;

import app.payment.actions.PaymentActionLambda;

import app.navigation.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import setup.SetupFlow;

import app.plans2.ActionTask;

import ui.SwitchScreensKt;

public final class LansaDexContent implements Function2 {
    public final SetupFlow flow;
    public final String title;
    public final LansaDexViewModel stepState;
    public final EventBus host;
    public final int mode;

    /**
     * Four-argument constructor, always mode 1; host comes before stepState here.
     */
    public LansaDexContent(SetupFlow flow, String title, EventBus host, LansaDexViewModel stepState) {
        this.mode = 1;
        this.flow = flow;
        this.title = title;
        this.host = host;
        this.stepState = stepState;
    }

    /**
     * The trailing int is ignored, and mode is 0 whatever value is passed.
     */
    public LansaDexContent(SetupFlow flow, String title, LansaDexViewModel stepState, EventBus host, int i) {
        this.mode = 0;
        this.flow = flow;
        this.title = title;
        this.stepState = stepState;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SwitchScreensKt.SwitchProgressScreen(this.flow, this.title, this.stepState, this.host, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer2;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    EventBus bus = this.host;
                    // The first callback depends only on host, so it is rebuilt only when host
                    // changes or the read value equals Composer.Empty.
                    boolean changedInvalidated = composerImpl.changed(bus);
                    Object changedElementKey = composerImpl.rememberedValue();
                    if (changedInvalidated || changedElementKey == Composer.Companion.getEmpty()) {
                        changedElementKey = new PaymentActionLambda(bus, 20);
                        composerImpl.updateRememberedValue(changedElementKey);
                    }
                    Function0 action = (Function0) changedElementKey;
                    // The non-short-circuit | makes all three change checks run on every pass.
                    // Each check records its value in the composer, and skipping one would
                    // misalign the slots read afterwards. ordinal() passes the flow to changed as
                    // an int.
                    boolean changedInvalidated2 = composerImpl.changed(this.flow.ordinal()) | composerImpl.changedInstance(this.stepState) | composerImpl.changed(this.host);
                    Object changedElementKey2 = composerImpl.rememberedValue();
                    if (changedInvalidated2 || changedElementKey2 == Composer.Companion.getEmpty()) {
                        changedElementKey2 = new ActionTask(this.flow, this.stepState, this.host, 9);
                        composerImpl.updateRememberedValue(changedElementKey2);
                    }
                    SwitchScreensKt.SwitchStatusCard(this.flow, this.title, action, (Function0) changedElementKey2, composer2, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
