/*
 * Four named constants built the same way, with arity 1, through TextDirectionBase. They differ
 * only as separate instances, so comparisons rely on identity.
 */
package app.dispatch;

public final class TextOverflowKind extends TextDirectionBase {
    public static final TextOverflowKind Clip = new TextOverflowKind(1);
    public static final TextOverflowKind Ellipsis = new TextOverflowKind(1);
    public static final TextOverflowKind Visible = new TextOverflowKind(1);
    public static final TextOverflowKind Fade = new TextOverflowKind(1);

    public TextOverflowKind(int i) {
        super(i);
    }
}
