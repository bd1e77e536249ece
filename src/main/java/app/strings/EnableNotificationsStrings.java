package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;

/**
 * Holds the notification opt-in copy around one FlowCopyFunction field, maybeLater, which
 * notNowLink invokes to build a clickable AnnotatedString. getMessage returns the subtitle literal
 * directly; the title, enable button and failure texts appear only in toString. equals and
 * hashCode depend on maybeLater alone.
 */
public final class EnableNotificationsStrings {
    public final FlowCopyFunction maybeLater;

    public EnableNotificationsStrings(FlowCopyFunction maybeLater) {
        this.maybeLater = maybeLater;
    }

    /** The prompt's subtitle, as the class's toString gives it. */
    public String getMessage() {
        return "This way we can keep you up to date with your account and all that important stuff.";
    }

    /** The "Maybe later" link (maybeLater), onClick run when it is tapped. */
    public AnnotatedString notNowLink(Function1<Object, Object> onClick) {
        // The result of invoke is cast. If the FlowCopyFunction returns anything other than an
        // AnnotatedString, this throws ClassCastException; a null result passes the cast and is
        // returned as null.
        return (AnnotatedString) this.maybeLater.invoke(onClick);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EnableNotificationsStrings) && this.maybeLater.equals(((EnableNotificationsStrings) obj).maybeLater);
    }

    @Override
    public int hashCode() {
        // Example: a maybeLater that hashes to 0 gives 1149526231 * 31, which wraps to 1275574793.
        // Adding 936298332 wraps again, to -2083094171.
        return (this.maybeLater.hashCode() + 1149526231) * 31 + 936298332;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EnableNotificationsStrings(title=");
        sb.append("Would you like to receive notifications?");
        sb.append(", subtitle=");
        sb.append("This way we can keep you up to date with your account and all that important stuff.");
        sb.append(", enable=");
        sb.append("Enable notifications");
        sb.append(", maybeLater=");
        sb.append(this.maybeLater);
        sb.append(", failed=");
        sb.append("Could not enable notifications - check your settings");
        sb.append(')');
        return sb.toString();
    }
}
