/*
 * Value holder for an integer icon resource id within the SimUiUtils hierarchy. Equality and hash
 * code depend only on iconRes. toString begins with "Icon(iconRes=" and passes the id and a
 * closing parenthesis to HashUtils.appendValue.
 */
package display;

import app.payg.SimUiUtils;
import util.HashUtils;

public final class IconRes extends SimUiUtils {

    public final int iconRes;

    public IconRes(int i) {
        this.iconRes = i;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof IconRes && this.iconRes == ((IconRes) object).iconRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.iconRes);
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("Icon(iconRes="), this.iconRes, ')');
    }
}
