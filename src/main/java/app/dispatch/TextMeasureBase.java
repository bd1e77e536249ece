package app.dispatch;

import app.helpers.ComposeUtils;

/**
 * Abstract only to prevent direct instances. It adds nothing beyond passing the argument up to
 * ComposeUtils.
 */
public abstract class TextMeasureBase extends ComposeUtils {
    public TextMeasureBase(int i) {
        super(i);
    }
}
