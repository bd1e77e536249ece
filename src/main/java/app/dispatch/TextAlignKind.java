package app.dispatch;

import app.helpers.ComposeUtils;

public final class TextAlignKind extends ComposeUtils {
    /**
     * Shared instance built with argument 1. The constructor stays public, so other instances can
     * still be made.
     */
    public static final TextAlignKind INSTANCE = new TextAlignKind(1);

    public TextAlignKind(int i) {
        super(i);
    }
}
