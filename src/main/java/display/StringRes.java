/*
 * Value holder for an integer string resource id, as a ComposeHelpers subtype. Equality and hash
 * code depend only on stringRes. toString begins with "Res(stringRes=" and lets
 * HashUtils.appendValue add the id and a closing parenthesis.
 */
package display;

import app.billing2.ComposeHelpers;

import util.HashUtils;

public final class StringRes extends ComposeHelpers {

    public final int stringRes;

    public StringRes(int i) {
        this.stringRes = i;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof StringRes && this.stringRes == ((StringRes) object).stringRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.stringRes);
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("Res(stringRes="), this.stringRes, ')');
    }
}
