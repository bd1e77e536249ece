/*
 * Carries the copy for the error shown when the payment date can't be changed: a fixed title, a
 * one-argument function for the recent-change line and a styled information text supplied by the
 * caller. Equality and hashing depend only on those two supplied members.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ChangePaymentRecentDateError {
    public final String title = "You can’t change your payment date.";
    public final @NotNull
    Function1 recentDateChange;
    public final @NotNull
    AnnotatedString information;

    public ChangePaymentRecentDateError(
    @NotNull Function1 recentDateChange,
    @NotNull AnnotatedString information) {
        this.recentDateChange = recentDateChange;
        this.information = information;

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePaymentRecentDateError)) {
            return false;
        }
        ChangePaymentRecentDateError other = (ChangePaymentRecentDateError) o;
        return recentDateChange.equals(other.recentDateChange) && information.equals(other.information);
    }

    @Override
    public final int hashCode() {
        // the constant term stands for the fixed title
        int result = (recentDateChange.hashCode() + 1541392941) * 31;
        // information is added with no multiply after it. With recentDateChange hashing to 0 and
        // information to 5, 1541392941 × 31 wraps to 538540915, giving 538540920.
        return information.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ChangePaymentRecentDateError(title=" + title + ", recentDateChange=" + recentDateChange
                + ", information=" + information + ")";
    }
}
