/*
 * Stateless set of itemised-bill labels, including the empty-state messages for extra charges and
 * usage. Any two instances compare equal, hashCode is constant, and the texts live only in the
 * toString literal.
 */
package app.strings;

public final class ItemisedBillStrings {

    public final boolean equals(Object other) {
        return this == other || other instanceof ItemisedBillStrings;
    }

    public final int hashCode() {
        return -734104207;
    }

    public final String toString() {
        return "ItemisedBillStrings(titleData=Data., titleMinutes=Minutes., titleTexts=Texts., extraCharges=Extra charges, itemisedUsage=Itemised usage, emptyTitle=There\u2019s nothing here!, emptyMessageExtraCharges=It looks like you don\u2019t have any extra charges., emptyMessageItemisedUsage=It looks like you don't have any usage.)";
    }
}
