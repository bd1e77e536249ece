/*
 * Delays a three-argument row composable until Compose supplies a Composer, then forwards the
 * stored title, scope and action unchanged. Every branch ignores the incoming Integer and passes
 * updateChangedFlags(flags | 1) instead, so the stored flags always go out with bit 0 set.
 */
package app.payments.effects;

import app.dashboard.AccountScreens;
import app.dashboard.ArrayUtils;
import app.sidesheet.SideSheetEdgeHelper;
import app.support.SdkHelpers;
import app.ui5.ItemType;

import core.Unit;

import functions.Action;
import functions.Function2;

import runtime.ComposableLambdaFactory;
import runtime.Composer;

/**
 * One Function2 for four row composables that share the signature (title, scope, action). kind
 * picks the target, and any value above 2 renders MenuItem.
 */
public final class ContentRunner implements Function2 {
    public final int kind;
    public final String title;
    public final ItemType scope;
    public final Action onAction;
    /**
     * The changed-flags word captured when the lambda was built. It is reused on every invoke
     * instead of the value Compose passes in.
     */
    public final int flags;

    public ContentRunner(String title, ItemType scope, Action onAction, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.scope = scope;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Example: flags 4 becomes 5 before updateChangedFlags, while flags 5 stays 5
                // because the OR only sets bit 0.
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(this.flags | 1);
                SdkHelpers.RenderLoginDetailsSection(this.title, this.scope, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = ComposableLambdaFactory.updateChangedFlags(this.flags | 1);
                ArrayUtils.ItemRow(this.title, this.scope, this.onAction, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = ComposableLambdaFactory.updateChangedFlags(this.flags | 1);
                AccountScreens.HelpLinkRow(this.title, this.scope, this.onAction, composer, changedFlags3);
                return Unit.INSTANCE;
            default:
                int changedFlags4 = ComposableLambdaFactory.updateChangedFlags(this.flags | 1);
                SideSheetEdgeHelper.MenuItem(this.title, this.scope, this.onAction, composer, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
