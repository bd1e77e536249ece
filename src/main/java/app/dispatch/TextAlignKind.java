/*
 * Holds one shared instance of a Kotlin Lambda subclass built with arity 1.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

public final class TextAlignKind extends Lambda {
    public static final TextAlignKind INSTANCE = new TextAlignKind(1);

    public TextAlignKind(int i) {
        super(i);
    }
}
