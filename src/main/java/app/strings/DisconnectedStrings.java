package app.strings;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Holds the copy for a disconnected plan. It pairs a fixed title, printed only by toString, with
 * an AnnotatedString subtitle that alone decides equality and hashing.
 */
public final class DisconnectedStrings {
    public final AnnotatedString subTitle;

    public DisconnectedStrings(AnnotatedString subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DisconnectedStrings) && this.subTitle.equals(((DisconnectedStrings) obj).subTitle);
    }

    @Override
    public int hashCode() {
        // Example: a subTitle that hashes to 0 gives 452861734, and one that hashes to 10 gives
        // 452861744.
        return this.subTitle.hashCode() + 452861734;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisconnectedStrings(title=");
        sb.append("This plan has been disconnected.");
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(')');
        return sb.toString();
    }
}
