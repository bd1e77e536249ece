/*
 * Holds the step-one texts, including the how-long heading, which appears twice with the same
 * wording, and the switch-timing explanation. All instances are equal and share one fixed hash.
 */
package app.strings;

public final class SwitchToIdStep1Shared {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SwitchToIdStep1Shared;
    }

    @Override
    public int hashCode() {
        return -1552875332;
    }

    @Override
    public String toString() {
        return "SwitchToIdStep1Shared(step1=Step 1, howLongWillMySwitchTake=How long will my switch take?, howLongTitle=How long will my switch take?, howLongText=You can select the exact date you want your switch to happen on. The switch can happen anytime between 10am-6pm on your chosen date.\n\nYou’ll also receive a text from us as soon as your switch is complete.)";
    }
}
