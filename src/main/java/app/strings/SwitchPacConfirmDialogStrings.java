/*
 * Holds the copy for a confirmation dialog: fixed title, lead-in and two button labels around
 * three caller-supplied one-argument functions named for the mobile number, the number to port in
 * and the switch date. Equality, hashing and toString treat those three functions as the object's
 * value.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class SwitchPacConfirmDialogStrings {
    public final String title = "Check your details";
    public final String description = "You're about to:";


    public final @NotNull Function1 idMobileNumber;

    public final @NotNull Function1 numberToPortIn;

    public final @NotNull Function1 switchDate;

    public final String confirm = "Yes, continue";
    public final String cancel = "No, take me back";

    /**
     * The functions are stored as given. Each is a raw Kotlin Function1, so its argument types are
     * fixed only by the code that builds this object.
     */
    public SwitchPacConfirmDialogStrings(@NotNull Function1 idMobileNumber,
    @NotNull Function1 numberToPortIn,
    @NotNull Function1 switchDate) {
        this.idMobileNumber = idMobileNumber;
        this.numberToPortIn = numberToPortIn;
        this.switchDate = switchDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchPacConfirmDialogStrings)) {
            return false;
        }
        SwitchPacConfirmDialogStrings other = (SwitchPacConfirmDialogStrings) o;
        // Only the three functions are compared, in declaration order; the four literals are the
        // same on every instance.
        return idMobileNumber.equals(other.idMobileNumber) && numberToPortIn.equals(other.numberToPortIn)
                && switchDate.equals(other.switchDate);
    }

    @Override
    public final int hashCode() {
        // the constant terms stand for the fixed texts
        int result = (idMobileNumber.hashCode() + 44582086) * 31;
        result = (numberToPortIn.hashCode() + result) * 31;
        // After switchDate, two constant steps follow, matching the two button literals declared
        // after it. The last constant is added with no multiply after it.
        return ((switchDate.hashCode() + result) * 31 + 985549858) * 31 + 73671531;
    }

    @Override
    public final String toString() {
        return "SwitchPacConfirmDialogStrings(title=" + title + ", description=" + description + ", idMobileNumber="
                + idMobileNumber + ", numberToPortIn=" + numberToPortIn + ", switchDate=" + switchDate
                + ", confirm=" + confirm + ", cancel=" + cancel + ")";
    }
}
