/*
 * Deferred composable call for a Loaded dashboard model. When invoked with a Composer, it renders
 * either the subscription banner or the service message list with the stored content callback.
 */
package app.dashboard2;

import selbemex.EsimScreens;
import ex.Function1;
import ex.Function2;
import g1.Composer;
import g1.t_2;
import qw.Unit;

public final class ButtonRowLambda implements Function2 {

    /**
     * 0 selects EsimScreens.SubscriptionBanner, and any other value selects
     * EsimScreens.ServiceMessageList.
     */
    public final int variant;

    public final Loaded viewModel;
    public final Function1 content;
    public final int flags;

    /**
     * The argument order differs from the field order: the third argument is the flags and the
     * fourth is the variant.
     */
    public ButtonRowLambda(Loaded viewModel, Function1 content, int i, int i2) {
        this.variant = i2;
        this.viewModel = viewModel;
        this.content = content;
        this.flags = i;
    }

    @Override // ex.Function2
    public final Object invoke(Object obj, Object obj2) {

        int variant = this.variant;

        Composer composer = (Composer) obj;

        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:

                // Both branches OR the stored flags with 1 (6 becomes 7) before t_2.x.
                int changed = t_2.x(this.flags | 1);
                EsimScreens.SubscriptionBanner(this.viewModel, this.content, composer, changed);
                break;
            default:

                int changed2 = t_2.x(this.flags | 1);
                EsimScreens.ServiceMessageList(this.viewModel, this.content, composer, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
