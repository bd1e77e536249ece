/*
 * Carries a PacOrStac choice and a selected date, stored as a long of milliseconds, as an
 * immutable value with field-based equality.
 */
package app.navigation.destinations;

import app.switching.PacOrStac;

public final class SwitchSuccessScreenNavArgs {
    public final PacOrStac pacOrStac;
    public final long selectedDateInMillis;

    /**
     * Note the argument order: the date comes first, then pacOrStac.
     */
    public SwitchSuccessScreenNavArgs(long j, PacOrStac pacOrStac) {
        this.selectedDateInMillis = j;
        this.pacOrStac = pacOrStac;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchSuccessScreenNavArgs)) {
            return false;
        }
        SwitchSuccessScreenNavArgs switchSuccessScreenNavArgs = (SwitchSuccessScreenNavArgs) obj;
        // Both fields must match, and pacOrStac is compared by reference with ==.
        return this.selectedDateInMillis == switchSuccessScreenNavArgs.selectedDateInMillis && this.pacOrStac == switchSuccessScreenNavArgs.pacOrStac;
    }

    @Override
    public final int hashCode() {
        // Example: a date of 0 gives Long.hashCode 0, so the hash is just pacOrStac.hashCode(); a
        // null pacOrStac makes this throw NullPointerException.
        return this.pacOrStac.hashCode() + (Long.hashCode(this.selectedDateInMillis) * 31);
    }

    @Override
    public final String toString() {
        return "SwitchSuccessScreenDestinationNavArgs(selectedDateInMillis=" + this.selectedDateInMillis + ", pacOrStac=" + this.pacOrStac + ")";
    }
}
