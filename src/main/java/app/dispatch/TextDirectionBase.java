/*
 * Abstract Lambda subclass that passes its arity straight to Lambda.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

public abstract class TextDirectionBase extends Lambda {
    public TextDirectionBase(int i) {
        super(i);
    }
}
