/*
 * Stateless teaser texts. All instances are equal and hash to the same constant that
 * HomeScreenStrings.hashCode adds as a fixed term.
 */
package app.strings;

public final class ViewAddonsStrings {

    public final boolean equals(Object other) {
        return this == other || other instanceof ViewAddonsStrings;
    }

    public final int hashCode() {
        return -854572989;
    }

    public final String toString() {
        return "ViewAddonsStrings(title=Need an add-on?, description=Need more data, minutes, or planning a trip? Browse our add\u2011ons to stay connected.)";
    }
}
