/*
 * One Function2 class serves four composable calls, chosen by the constructor through kind: 0
 * DatePickerDialog, 1 UpcomingBillCard, 2 showErrorDialog, 3 DeliveryReturnsSection. The untyped
 * fields first and second hold whatever that call needs, and the branch for kind casts them back
 * in invoke. owner is typed as an Action in every case. Each branch takes the composer from the
 * first argument, passes count with bit 0x1 set through updateChangedFlags and returns Unit.
 */
package app.ui;

public final class ContentLambda2 implements app.functions.Function2 {
    /**
     * Set to 0 to 3 by whichever constructor ran. It decides how first and second are cast in
     * invoke, so what a constructor stores must match the casts of its branch.
     */
    public final int kind;
    public final app.functions.Action owner;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    /**
     * Flag word forwarded as changed after invoke sets bit 0x1 on it.
     */
    public final int count;

    /**
     * kind 0: first is a Modifier2, second the ComposableLambda content.
     */
    public ContentLambda2(app.functions.Action owner, boolean enabled, app.modifier.Modifier2 first, app.lambdas.ComposableLambda second, int count) {
        this.kind = 0;
        this.owner = owner;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.count = count;
    }

    /**
     * kind 1: first is the bill, second the toggle callback and owner the third argument.
     */
    public ContentLambda2(app.session.timeout.UpcomingBill first, boolean enabled, app.functions.OneArgFunction second, app.functions.Action third, int count) {
        this.kind = 1;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.owner = third;
        this.count = count;
    }

    /**
     * kind 2: first is a String and second a LocalizedText; they become the second and third
     * arguments of showErrorDialog.
     */
    public ContentLambda2(boolean enabled, String first, app.network.mappers.LocalizedText second, app.functions.Action third, int count) {
        this.kind = 2;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.owner = third;
        this.count = count;
    }

    /**
     * kind 3: owner and second are both Actions. owner goes third and second goes fourth to
     * DeliveryReturnsSection, so swapping them changes which callback lands where.
     */
    public ContentLambda2(app.upgrades.DealType first, boolean enabled, app.functions.Action owner, app.functions.Action second, int count) {
        this.kind = 3;
        this.first = first;
        this.enabled = enabled;
        this.owner = owner;
        this.second = second;
        this.count = count;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                app.modifier.Modifier2 modifier = (app.modifier.Modifier2) this.first;
                app.lambdas.ComposableLambda content = (app.lambdas.ComposableLambda) this.second;
                app.runtime.Composer composer = (app.runtime.Composer) first;
                ((Integer)second).intValue();
                int changed = app.runtime.ComposableLambdaFactory.updateChangedFlags(this.count | 1);
                DatePickerScreens.DatePickerDialog(this.owner, this.enabled, modifier, content, composer, changed);
                break;
            }
            case 1: {
                app.session.timeout.UpcomingBill bill = (app.session.timeout.UpcomingBill) this.first;
                app.functions.OneArgFunction onToggle = (app.functions.OneArgFunction) this.second;
                app.runtime.Composer composer = (app.runtime.Composer) first;
                ((Integer)second).intValue();
                int changed = app.runtime.ComposableLambdaFactory.updateChangedFlags(this.count | 1);
                app.dashboard.ArrayUtils.UpcomingBillCard(bill, this.enabled, onToggle, this.owner, composer, changed);
                break;
            }
            case 2: {
                String text = (String) this.first;
                app.network.mappers.LocalizedText onTextChange = (app.network.mappers.LocalizedText) this.second;
                app.runtime.Composer composer = (app.runtime.Composer) first;
                ((Integer)second).intValue();
                int changed = app.runtime.ComposableLambdaFactory.updateChangedFlags(this.count | 1);
                app.ui5.ErrorViewsKt.showErrorDialog(this.enabled, text, onTextChange, this.owner, composer, changed);
                break;
            }
            // Handles kind 3; the constructors set kind only to 0 through 3, so no other value
            // reaches here.
            default: {
                app.upgrades.DealType dealType = (app.upgrades.DealType) this.first;
                app.functions.Action onRefresh = (app.functions.Action) this.second;
                app.runtime.Composer composer = (app.runtime.Composer) first;
                ((Integer)second).intValue();
                int changed = app.runtime.ComposableLambdaFactory.updateChangedFlags(this.count | 1);
                app.plans2.PlanComponents.DeliveryReturnsSection(dealType, this.enabled, this.owner, onRefresh, composer, changed);
                break;
            }
        }
        return app.core.Unit.INSTANCE;
    }
}
