/*
 * Value holder for an integer progress amount within the SimUiUtils hierarchy. Any int is
 * accepted, with no range check. Equality and hash code depend only on progress, and toString
 * begins with "Linear(progress=" before HashUtils.appendValue adds the value and ')'.
 */
package display;

import app.payg.SimUiUtils;
import util.HashUtils;

public final class LinearProgress extends SimUiUtils {

    public final int progress;

    public LinearProgress(int i) {
        this.progress = i;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof LinearProgress && this.progress == ((LinearProgress) object).progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("Linear(progress="), this.progress, ')');
    }
}
