package app.dispatch;

import app.helpers.ComposeUtils;

/**
 * Abstract pass-through to ComposeUtils. It adds no state and no behaviour of its own.
 */
public abstract class TextDirectionBase extends ComposeUtils {
    public TextDirectionBase(int i) {
        super(i);
    }
}
