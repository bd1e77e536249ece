/*
 * Stateless option texts for choosing between keeping a number with a PAC and dropping it with a
 * STAC. Every instance equals every other, and hashCode returns the constant that
 * SwitchToIdFlowStrings.hashCode also writes inline.
 */
package app.strings;

public final class SwitchToIdOptionsStrings {

    public final boolean equals(Object other) {
        return this == other || other instanceof SwitchToIdOptionsStrings;
    }

    public final int hashCode() {
        return -35675214;
    }

    public final String toString() {
        return "SwitchToIdOptionsStrings(title=Switch to iD from another network., keepNumberTitle=I want to keep my old number, keepNumberText=If you're switching to iD Mobile from another network and want to keep your number, you'll need a PAC., loseNumberTitle=I don\u2019t need my old number, loseNumberText=If you're switching to iD Mobile from another network and don't want to keep your number, you'll need a STAC.)";
    }
}
