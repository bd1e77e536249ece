/*
 * Nine named constants of a Lambda subclass, each a separate instance built with arity 1 and
 * carrying no other state. Because they are all built the same way, code can tell them apart only
 * by reference identity, not by any field value.
 */
package app.dispatch;

public final class TextDecorationKind extends TextMeasureBase {
    public static final TextDecorationKind None = new TextDecorationKind(1);
    public static final TextDecorationKind Underline = new TextDecorationKind(1);
    public static final TextDecorationKind Strikethrough = new TextDecorationKind(1);
    public static final TextDecorationKind Overline = new TextDecorationKind(1);
    public static final TextDecorationKind Bold = new TextDecorationKind(1);
    public static final TextDecorationKind Italic = new TextDecorationKind(1);
    public static final TextDecorationKind Shadow = new TextDecorationKind(1);
    public static final TextDecorationKind Blink = new TextDecorationKind(1);
    public static final TextDecorationKind Hidden = new TextDecorationKind(1);

    public TextDecorationKind(int i) {
        super(i);
    }
}
