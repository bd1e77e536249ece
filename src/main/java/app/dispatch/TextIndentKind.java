/*
 * Holds one shared instance of a Kotlin Lambda subclass built with arity 1.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

public final class TextIndentKind extends Lambda {
    public static final TextIndentKind INSTANCE = new TextIndentKind(1);

    public TextIndentKind(int i) {
        super(i);
    }
}
