package app.dispatch;

import app.helpers.ComposeUtils;

public final class TextUnitSize extends ComposeUtils {
    /**
     * Shared instance built with argument 1. The constructor stays public, so other instances can
     * still be made.
     */
    public static final TextUnitSize INSTANCE = new TextUnitSize(1);

    public TextUnitSize(int i) {
        super(i);
    }
}
