/*
 * Holds the texts for confirming removal of a subscription: a fixed title, a styled body field, an
 * extra warning about being logged out when removing the last subscription, and confirm and keep
 * labels. Equality rests on the body text only.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;

public final class DeleteSubscriptionStrings {
    public final AnnotatedString text;

    public DeleteSubscriptionStrings(AnnotatedString text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeleteSubscriptionStrings))
            return false;
        DeleteSubscriptionStrings that = (DeleteSubscriptionStrings) other;
        return text.equals(that.text);
    }

    /**
     * Three multiply-by-31 steps follow the text, matching the three literal entries after it in
     * toString. The text's hash is therefore scaled by 29791 before the constants are added;
     * overflow wraps silently.
     */
    @Override
    public int hashCode() {
        // Constant terms stand in for the fixed fields.
        return (((text.hashCode() - 682847485) * 31 - 1784820138) * 31 - 2121966036) * 31 + 416392901;
    }

    @Override
    public String toString() {
        return "DeleteSubscriptionStrings(title=" + "Are you sure?" + ", text=" + text + ", lastSubscriptionExtraText=" + "Removing this plan will log you out of your Brightwave online account." + ", confirm=" + "Yes, remove it" + ", cancel=" + "No, I want to keep it" + ")";
    }
}
