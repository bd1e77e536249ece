/*
 * Click handler that passes its stored Subscription to onClick and returns Unit.
 */
package app.settings2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LegalItemClick implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final Subscription item;

    /**
     * The subscription is captured once here, so every later click passes that same object.
     */
    public LegalItemClick(Function1 onClick, Subscription subscription, int i) {
        this.variant = i;
        this.onClick = onClick;
        this.item = subscription;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Subscription subscription = this.item;
        Function1 onClick = this.onClick;
        // Both branches make the same call, so any variant value gives identical behaviour.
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
