/*
 * Pairs a fixed error title with a styled message supplied at construction for a generic warning
 * toast.
 */
package app.strings;

import androidx.compose.ui.text.AnnotatedString;
import org.jetbrains.annotations.NotNull;

public final class GenericWarningToast {
    public final String title = "Oops... something went wrong.";
    public final @NotNull AnnotatedString text;

    public GenericWarningToast(@NotNull AnnotatedString text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenericWarningToast)) {
            return false;
        }
        // Only text is compared, because title is the same literal on every instance.
        GenericWarningToast other = (GenericWarningToast) o;
        return text.equals(other.text);
    }

    /**
     * With text hashing to 10 the result is 62809880, so two toasts with equal text always hash
     * alike.
     */
    @Override
    public final int hashCode() {
        // the constant term stands for the fixed title
        return text.hashCode() + 62809870;
    }

    @Override
    public final String toString() {
        return "GenericWarningToast(title=" + title + ", text=" + text + ")";
    }
}
