/*
 * Draws one list item through ContextExecutor.ListItem, with content built from a BadgeContent of
 * kind 3 over the stored label and title, unless the composer allows skipping.
 */
package app.ui;

public final class ListItemContent implements app.functions.Function2 {
    public final app.functions.Action content;
    public final app.modifier.Modifier2 style;
    public final boolean selected;
    public final app.labels.ListItemLabel label;
    public final String title;

    public ListItemContent(app.functions.Action content, app.modifier.Modifier2 style, boolean selected, app.labels.ListItemLabel label, String title) {
        this.content = content;
        this.style = style;
        this.selected = selected;
        this.label = label;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        app.runtime.Composer composer2 = (app.runtime.Composer) composer;
        int flags = ((Number) changed).intValue();
        app.runtime.ComposerImpl impl = (app.runtime.ComposerImpl) composer2;
        // shouldExecute gets bit 0x1 and whether the low two bits differ from 2. For example,
        // flags 2 lets the composer skip.
        if (impl.shouldExecute(flags & 0x1, (flags & 0x3) != 2)) {
            // composableLambda is called on each execution, under key -1301085432.
            app.lambdas.ComposableLambda content = app.lambdas.ComposableLambdas.composableLambda(-1301085432, new BadgeContent(3, this.label, this.title), composer2);
            ContextExecutor.ListItem(this.content, this.style, this.selected, null, null, content, composer2, 1572864, 56);
        } else {
            impl.skipToGroupEnd();
        }
        return app.core.Unit.INSTANCE;
    }
}
