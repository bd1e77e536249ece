/*
 * Holds copy for the block-SIM screen. The title is shared as a static constant, and blockToggle
 * repeats it per instance. equals and hashCode depend only on the supplied subtitle and info; the
 * constant terms stay fixed.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class BlockSimStrings {
    /**
     * Static, so it belongs to the class rather than to an instance. toString still prints it
     * alongside the instance fields.
     */
    public static final String title = "Block your SIM or eSIM.";

    public final FlowCopyFunction subtitle;
    public final AnnotatedString info;
    /**
     * Copied from the static title at construction, so the toggle label always reads the same as
     * the title.
     */
    public final String blockToggle = title;

    public BlockSimStrings(AnnotatedString info, FlowCopyFunction subtitle) {
        this.subtitle = subtitle;
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockSimStrings)) {
            return false;
        }
        BlockSimStrings other = (BlockSimStrings) o;
        return subtitle.equals(other.subtitle) && info.equals(other.info);
    }

    @Override
    public int hashCode() {
        // Mixes subtitle first, then info, with multiplier 31. The two fixed offsets occupy the
        // slots of the constant fields.
        int result = (subtitle.hashCode() - 369273506) * 31;
        return (info.hashCode() + result) * 31 - 1535932702;
    }

    @Override
    public String toString() {
        return "BlockSimStrings(title=" + title + ", subtitle=" + subtitle + ", info=" + info
                + ", blockToggle=" + blockToggle + ")";
    }
}
