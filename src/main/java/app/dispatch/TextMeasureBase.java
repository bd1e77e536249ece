/*
 * Abstract Lambda subclass that passes its arity straight to Lambda.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

public abstract class TextMeasureBase extends Lambda {
    public TextMeasureBase(int i) {
        super(i);
    }
}
