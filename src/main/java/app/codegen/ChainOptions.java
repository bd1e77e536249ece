/*
 * Immutable set of flags plus links to parent, start and end options, built through a bitmask
 * constructor. Each mask bit overrides one argument with a fixed value. This lets a caller pass
 * placeholders and say which fields take their defaults.
 */
package app.codegen;

public final class ChainOptions {
    /**
     * Tracing mask 988 (4+8+16+64+128+256+512): enabled and visible keep false, and checked is
     * true. Parent stays the inner instance, start and end both become that parent, and wrapped is
     * false. The inner mask 1023 sets every bit: enabled, visible and checked are true, every link
     * is null, and wrapped is false.
     */
    public static final ChainOptions DEFAULT = new ChainOptions(false, false, false, false, false,
            new ChainOptions(false, false, false, false, false, null, false, null, null, 1023),
            false, null, null, 988);
    public final boolean checked;
    public final ChainOptions end;
    public final boolean enabled;
    public final boolean hovered;
    public final ChainOptions parent;
    public final boolean pressed;
    public final boolean selected;
    public final ChainOptions start;
    public final boolean visible;
    public final boolean wrapped;

    public ChainOptions(boolean enabled, boolean visible, boolean hovered, boolean pressed, boolean selected,
                        ChainOptions parent, boolean checked, ChainOptions start, ChainOptions end, int mask) {
        // Bits 1, 2 and 64 force their flag to true, while bits 4, 8 and 16 force theirs to false.
        // In each case the argument is ignored.
        enabled = (mask & 1) != 0 ? true : enabled;
        visible = (mask & 2) != 0 ? true : visible;
        hovered = (mask & 4) != 0 ? false : hovered;
        pressed = (mask & 8) != 0 ? false : pressed;
        selected = (mask & 16) != 0 ? false : selected;
        // Bit 32 drops the parent to null. Bits 128 and 256 then copy this resolved parent, not
        // the argument, into start and end.
        ChainOptions options = (mask & 32) != 0 ? null : parent;
        checked = (mask & 64) != 0 ? true : checked;
        start = (mask & 128) != 0 ? options : start;
        ChainOptions clicked = (mask & 256) != 0 ? options : end;
        // Bit 512 works inverted: wrapped is true only when the bit is clear, and no wrapped
        // argument exists.
        boolean focused = (mask & 512) == 0;
        this.enabled = enabled;
        this.visible = visible;
        this.hovered = hovered;
        this.pressed = pressed;
        this.selected = selected;
        this.parent = options;
        this.checked = checked;
        this.start = start;
        this.end = clicked;
        this.wrapped = focused;
    }
}
