/*
 * Holds the sort code field's title and its invalid-input message in toString. All instances are
 * equal and share one hash.
 */
package app.strings;

public final class EditSortCode {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EditSortCode);
    }

    @Override
    public int hashCode() {
        return -71337521;
    }

    @Override
    public String toString() {
        return "EditSortCode(title=Sort code., sortCodeInvalid=Please enter a valid sort code)";
    }
}
