/*
 * Switch lookup from EnrollmentStatus ordinals to case numbers: slot 0 gets 1, slot 2 gets 2, and
 * every other slot stays 0.
 */
package app.login;

import enrollment.EnrollmentStatus;

public abstract class EnrollmentStatusSwitchMap {
    public static final int[] $SwitchMap$enrollment$EnrollmentStatus;

    static {
        int[] mapping = new int[EnrollmentStatus.values().length];
        // indices are the ordinals of the mapped constants
        try {
            EnrollmentStatus status = EnrollmentStatus.NotEnrolled;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        // Each try block swallows NoSuchFieldError on its own, so a failed probe leaves only its
        // own slot at 0.
        try {
            EnrollmentStatus status = EnrollmentStatus.NotEnrolled;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$enrollment$EnrollmentStatus = mapping;
    }
}
