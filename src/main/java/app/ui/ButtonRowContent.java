/*
 * Holds every argument of one ButtonRows.ButtonRow call so the call can be run later as a
 * two-argument function that takes a composer. invoke casts its first argument to a Composer and
 * rebuilds two flag words from the ones stored at construction. It then forwards all fourteen
 * stored values, in field order, and returns Unit.
 */
package app.ui;

public final class ButtonRowContent implements app.functions.Function2 {
    public final app.functions.Function2 leading;
    public final app.functions.ThreeArgFunction shape;
    public final app.functions.Function2 trailing;
    public final app.functions.Function2 icon;
    public final app.functions.Function2 action;
    public final app.functions.Function2 textItem;
    public final app.functions.Function2 supporting;
    public final boolean enabled;
    public final AttachedAlignmentSpec alignment;
    public final app.ui3.ButtonStyle style;
    public final app.functions.OneArgFunction onClick;
    public final app.lambdas.ComposableLambda body;
    public final app.functions.Function2 extra;
    public final app.layout.PaddingValues padding;
    /**
     * changed and changedDefault are the flag words captured at construction; invoke derives the
     * flags it passes on from these, not from its own second argument.
     */
    public final int changed;
    public final int changedDefault;

    public ButtonRowContent(app.functions.Function2 leading, app.functions.ThreeArgFunction shape, app.functions.Function2 trailing, app.functions.Function2 icon, app.functions.Function2 action, app.functions.Function2 textItem, app.functions.Function2 supporting, boolean enabled, AttachedAlignmentSpec alignment, app.ui3.ButtonStyle style, app.functions.OneArgFunction onClick, app.lambdas.ComposableLambda body, app.functions.Function2 extra, app.layout.PaddingValues padding, int changed, int changedDefault) {
        this.leading = leading;
        this.shape = shape;
        this.trailing = trailing;
        this.icon = icon;
        this.action = action;
        this.textItem = textItem;
        this.supporting = supporting;
        this.enabled = enabled;
        this.alignment = alignment;
        this.style = style;
        this.onClick = onClick;
        this.body = body;
        this.extra = extra;
        this.padding = padding;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        app.runtime.Composer composer2 = (app.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0x1 is set on the stored flags before updateChangedFlags, the same bit that
        // ListItemContent and ContentPane pass as the first argument of shouldExecute;
        // changedDefault is adjusted without it.
        int updatedChanged = app.runtime.ComposableLambdaFactory.updateChangedFlags(this.changed | 0x1);
        int updatedChangedDefault = app.runtime.ComposableLambdaFactory.updateChangedFlags(this.changedDefault);
        // Arguments go in field order. Several slots share the Function2 type, so swapping two of
        // them still compiles but sends content to the wrong slot.
        ButtonRows.ButtonRow(this.leading, this.shape, this.trailing, this.icon, this.action, this.textItem, this.supporting, this.enabled, this.alignment, this.style, this.onClick, this.body, this.extra, this.padding, composer2, updatedChanged, updatedChangedDefault);
        return app.core.Unit.INSTANCE;
    }
}
