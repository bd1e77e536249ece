/*
 * Holds the fixed texts common to both step-three variants: a step label, the switch-date
 * question, a date-picker label and the expired-code error title. They are written as one literal
 * in toString, and all instances are equal with one constant hash.
 */
package app.strings;

public final class SwitchToIdStep3Shared {

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SwitchToIdStep3Shared))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 531469592;
    }

    @Override
    public String toString() {
        return "SwitchToIdStep3Shared(step3=Step 3, whenWouldYouLikeToSwitch=When would you like to switch?, selectDateLabel=Select date., codeExpiredErrorTitle=Choose an earlier date.)";
    }
}
