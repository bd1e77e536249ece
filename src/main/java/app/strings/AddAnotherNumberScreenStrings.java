/*
 * Stateless label holder for an add-another-number prompt. equals accepts any instance of the
 * class, hashCode is a matching constant, and the screen texts live only in the toString literal.
 */
package app.strings;

public final class AddAnotherNumberScreenStrings {

    public final boolean equals(Object other) {
        return this == other || other instanceof AddAnotherNumberScreenStrings;
    }

    public final int hashCode() {
        return -1536938395;
    }

    public final String toString() {
        return "AddAnotherNumberScreenStrings(title=Want to add another iD Mobile number?, subTitle=You can now manage multiple plans in the iD Mobile app., confirmAddNumber=Yes, add another, cancelAddNumber=No, take me to the app!)";
    }
}
