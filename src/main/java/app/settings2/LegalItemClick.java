package app.settings2;

import app.core.UnitValue;

import app.functions.Action;
import app.functions.OneArgFunction;

/**
 * Both variants pass the same item to onClick, so the variant value has no effect on behaviour.
 */
public final class LegalItemClick implements Action {
    public final int variant;
    public final OneArgFunction onClick;
    public final Subscription item;

    public LegalItemClick(OneArgFunction onClick, Subscription subscription, int i) {
        this.variant = i;
        this.onClick = onClick;
        this.item = subscription;
    }

    @Override // app.functions.Action
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.variant;
        Subscription subscription = this.item;
        OneArgFunction onClick = this.onClick;
        switch (i) {
            case 0:
                onClick.invoke(subscription);
                return unit;
            default:
                onClick.invoke(subscription);
                return unit;
        }
    }
}
