/*
 * Chooses the page of a tab row from the tabIndex of the TabRowState argument: 0 shows
 * DatePickerScreens.TabRowPage, 1 shows TabRowDetailsScreen.TabRowDetails, and anything else shows
 * nothing. Each case wraps its call in a replace group with its own key. The two pages get
 * overlapping subsets of the stored fields: duration and onLongClick go only to the page, and
 * layout only to the details.
 */
package app.ui;

public final class TabRowContent implements app.functions.ComposableFunction4 {
    public final Long key;
    public final long duration;
    public final app.functions.OneArgFunction onClick;
    public final app.functions.OneArgFunction onLongClick;
    public final app.ui3.ScreenState shape;
    public final app.ranges.IntRange modifier;
    public final TabColors colors;
    public final LongFilter filter;
    public final AutoRenewPlanStrings tabs;
    public final app.tabs.TabRowOptions layout;

    public TabRowContent(Long key, long duration, app.functions.OneArgFunction onClick, app.functions.OneArgFunction onLongClick, app.ui3.ScreenState shape, app.ranges.IntRange modifier, TabColors colors, LongFilter filter, AutoRenewPlanStrings tabs, app.tabs.TabRowOptions layout) {
        this.key = key;
        this.duration = duration;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.modifier = modifier;
        this.colors = colors;
        this.filter = filter;
        this.tabs = tabs;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object scope, Object tabRowState, Object partialState, Object composable) {
        app.scope.Scope include = (app.scope.Scope) scope;
        // The cast requires the second argument to be a TabRowState.
        int tabIndex = ((TabRowState) tabRowState).tabIndex;
        app.runtime.Composer composer = (app.runtime.Composer) partialState;
        if (tabIndex == 0) {
            app.runtime.ComposerImpl impl = (app.runtime.ComposerImpl) composer;
            impl.startReplaceGroup(1567031954);
            DatePickerScreens.TabRowPage(this.key, this.duration, this.onClick, this.onLongClick, this.shape, this.modifier, this.colors, this.filter, this.tabs, composer, 0);
            impl.endReplaceGroup(false);
        } else if (tabIndex == 1) {
            app.runtime.ComposerImpl impl = (app.runtime.ComposerImpl) composer;
            impl.startReplaceGroup(1567050592);
            TabRowDetailsScreen.TabRowDetails(this.key, this.onClick, this.shape, this.modifier, this.colors, this.filter, this.tabs, this.layout, composer, 0);
            impl.endReplaceGroup(false);
        } else {
            app.runtime.ComposerImpl impl = (app.runtime.ComposerImpl) composer;
            impl.startReplaceGroup(1334373351);
            impl.endReplaceGroup(false);
        }
        return app.core.Unit.INSTANCE;
    }
}
