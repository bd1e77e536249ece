package sections;

import account.Loaded;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payg.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeHelpers.ContentSection. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContentSectionRestartLambda implements Function2<Composer, Integer, Unit> {
    public final Loaded state;
    public final Function0 onExitClick;
    public final Function0 selectPlan;
    public final Function0 onChangePaymentMethodClick;
    public final Function0 manageSubscription;
    public final Function0 onGetLogsClick;
    public final Function0 onRequestRefundClick;
    public final Function0 onDiscountClick;
    public final Function1 onPlanExpandedClick;
    public final Function1 onDeltaVClick;
    public final Function0 onDeltaVAccountClick;
    public final Function0 onPromoCodeClick;
    public final int changed;

    public ContentSectionRestartLambda(Loaded state, Function0 onExitClick, Function0 selectPlan, Function0 onChangePaymentMethodClick, Function0 manageSubscription, Function0 onGetLogsClick, Function0 onRequestRefundClick, Function0 onDiscountClick, Function1 onPlanExpandedClick, Function1 onDeltaVClick, Function0 onDeltaVAccountClick, Function0 onPromoCodeClick, int changed) {
        this.state = state;
        this.onExitClick = onExitClick;
        this.selectPlan = selectPlan;
        this.onChangePaymentMethodClick = onChangePaymentMethodClick;
        this.manageSubscription = manageSubscription;
        this.onGetLogsClick = onGetLogsClick;
        this.onRequestRefundClick = onRequestRefundClick;
        this.onDiscountClick = onDiscountClick;
        this.onPlanExpandedClick = onPlanExpandedClick;
        this.onDeltaVClick = onDeltaVClick;
        this.onDeltaVAccountClick = onDeltaVAccountClick;
        this.onPromoCodeClick = onPromoCodeClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.ContentSection(this.state, this.onExitClick, this.selectPlan, this.onChangePaymentMethodClick,
                this.manageSubscription, this.onGetLogsClick, this.onRequestRefundClick, this.onDiscountClick,
                this.onPlanExpandedClick, this.onDeltaVClick, this.onDeltaVAccountClick, this.onPromoCodeClick, composer, flags);
        return Unit.INSTANCE;
    }
}
