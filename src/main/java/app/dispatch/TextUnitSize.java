/*
 * Holds one shared instance of a Kotlin Lambda subclass built with arity 1.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

public final class TextUnitSize extends Lambda {
    public static final TextUnitSize INSTANCE = new TextUnitSize(1);

    public TextUnitSize(int i) {
        super(i);
    }
}
