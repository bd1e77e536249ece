/*
 * Captures every argument of one AddOnsScreens.LazyAddOnsList call so that call can be replayed
 * later as a two-argument function of a Composer and an Integer. Each invoke re-issues the call
 * with the stored scope, the eleven stored callbacks and the two stored change masks, then returns
 * Unit.
 */
package app.addons2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AddonsScreenContent implements Function2 {
    public final AddonsScope $scope;
    public final Function0 $onBack;
    public final Function0 $onSelect;
    public final Function1 $onClose;
    public final Function0 $onAction;
    public final Function0 $onUpgrade;
    public final Function0 $onRetry;
    public final Function1 $onTabChange;
    public final Function1 $onDismiss;
    public final Function1 $onRefresh;
    public final Function0 $onOpenDetail;
    public final Function1 $onShowInfo;
    /**
     * Change masks of the captured call; on replay $changed gets its lowest bit set before
     * updateChangedFlags, while $changed1 is passed on as stored.
     */
    public final int $changed;
    public final int $changed1;

    public AddonsScreenContent(AddonsScope $scope, Function0 $onBack, Function0 $onSelect, Function1 $onClose, Function0 $onAction, Function0 $onUpgrade, Function0 $onRetry, Function1 $onTabChange, Function1 $onDismiss, Function1 $onRefresh, Function0 $onOpenDetail, Function1 $onShowInfo, int changed, int changed1) {
        this.$scope = $scope;
        this.$onBack = $onBack;
        this.$onSelect = $onSelect;
        this.$onClose = $onClose;
        this.$onAction = $onAction;
        this.$onUpgrade = $onUpgrade;
        this.$onRetry = $onRetry;
        this.$onTabChange = $onTabChange;
        this.$onDismiss = $onDismiss;
        this.$onRefresh = $onRefresh;
        this.$onOpenDetail = $onOpenDetail;
        this.$onShowInfo = $onShowInfo;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).intValue();
        // Uses the Composer handed to invoke, not one kept from before, and passes 0 as the final
        // argument; for example a stored $changed of 4 goes into updateChangedFlags as 5.
        AddOnsScreens.INSTANCE.LazyAddOnsList(this.$scope, this.$onBack, this.$onSelect, this.$onClose, this.$onAction, this.$onUpgrade, this.$onRetry, this.$onTabChange, this.$onDismiss, this.$onRefresh, this.$onOpenDetail, this.$onShowInfo, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1, 0);
        return Unit.INSTANCE;
    }
}
