/*
 * Runs ContentPaneImpl.Content for one screen as a three-argument composable whose first argument
 * is extra content. invoke folds into the flags whether that content changed, and skips the whole
 * group when the composer reports nothing to run. Otherwise it passes the stored state's content
 * label, the extra content and the stored fields to Content, together with a Description lambda
 * built from some of the same fields.
 */
package app.ui;

public final class ContentPane implements app.functions.ThreeArgFunction {
    public final app.state.AppState state;
    public final boolean expanded;
    public final boolean enabled;
    public final app.state.NavigationState navigation;
    public final app.chat.ChatState chat;
    public final boolean showLabel;
    public final app.functions.Function2 header;
    public final app.functions.Function2 body;
    public final app.functions.Function2 footer;
    public final ContentOptions options;
    public final app.callbacks.ContentStyle style;

    public ContentPane(app.state.AppState state, boolean expanded, boolean enabled, app.state.NavigationState navigation, app.chat.ChatState chat, boolean showLabel, app.functions.Function2 header, app.functions.Function2 body, app.functions.Function2 footer, ContentOptions options, app.callbacks.ContentStyle style) {
        this.state = state;
        this.expanded = expanded;
        this.enabled = enabled;
        this.navigation = navigation;
        this.chat = chat;
        this.showLabel = showLabel;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.options = options;
        this.style = style;
    }

    @Override
    public final Object invoke(Object content, Object composerObject, Object changedObject) {
        app.functions.Function2 secondaryContent = (app.functions.Function2) content;
        app.runtime.Composer composer = (app.runtime.Composer) composerObject;
        int flags = ((Number) changedObject).intValue();
        // When bits 0x6 are both clear, the caller has not said whether secondaryContent changed,
        // so the composer is asked: 4 means changed, 2 means unchanged. For example, flags 0 with
        // a new content becomes 4.
        if ((flags & 0x6) == 0) {
            flags |= ((app.runtime.ComposerImpl) composer).changed(secondaryContent) ? 4 : 2;
        }
        app.runtime.ComposerImpl impl = (app.runtime.ComposerImpl) composer;
        // The second argument is true unless the flags have 0x10 and 0x2 set and 0x1 clear. For
        // example, flags 2 gives 0x2 != 0x12, which is true, while 0x12 gives false and lets the
        // composer skip.
        if (!impl.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
            impl.skipToGroupEnd();
            return app.core.Unit.INSTANCE;
        }
        ContentPaneImpl paneImpl = ContentPaneImpl.INSTANCE;
        String title = this.state.content.label;
        // (flags << 3) & 0x70 moves bits 0x2, 0x4 and 0x8 to 0x10, 0x20 and 0x40, the bits for
        // secondaryContent, which is passed second. For example, flags 4 becomes 0x20.
        paneImpl.Content(title, secondaryContent, this.expanded, this.enabled, this.navigation, this.chat, this.showLabel, this.header, this.body, this.footer, this.options, null, app.lambdas.ComposableLambdas.composableLambda(1409265477, new Description(this.expanded, this.showLabel, this.chat, this.options, this.style), composer), composer, (flags << 3) & 0x70);
        return app.core.Unit.INSTANCE;
    }
}
