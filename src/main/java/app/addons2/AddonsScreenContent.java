package app.addons2;

import app.ui.ComposableLambdaFactory;

import app.ui.Composer;

import function.Action;
import function.Function2;
import function.OneArgFunction;

import lang.Unit;

/**
 * Holds every argument LazyAddOnsList needs so the call can be repeated later with identical
 * values.
 */
public final class AddonsScreenContent implements Function2 {
    public final AddonsScope $scope;
    public final Action $onBack;
    public final Action $onSelect;
    public final OneArgFunction $onClose;
    public final Action $onAction;
    public final Action $onUpgrade;
    public final Action $onRetry;
    public final OneArgFunction $onTabChange;
    public final OneArgFunction $onDismiss;
    public final OneArgFunction $onRefresh;
    public final Action $onOpenDetail;
    public final OneArgFunction $onShowInfo;
    public final int $changed;
    public final int $changed1;

    public AddonsScreenContent(AddonsScope $scope, Action $onBack, Action $onSelect, OneArgFunction $onClose, Action $onAction, Action $onUpgrade, Action $onRetry, OneArgFunction $onTabChange, OneArgFunction $onDismiss, OneArgFunction $onRefresh, Action $onOpenDetail, OneArgFunction $onShowInfo, int changed, int changed1) {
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
        AddOnsScreens.LazyAddOnsList(this.$scope, this.$onBack, this.$onSelect, this.$onClose, this.$onAction, this.$onUpgrade, this.$onRetry, this.$onTabChange, this.$onDismiss, this.$onRefresh, this.$onOpenDetail, this.$onShowInfo, composer, ComposableLambdaFactory.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
