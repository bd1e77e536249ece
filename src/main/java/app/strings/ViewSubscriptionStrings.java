/*
 * Stateless plan-list labels, including the selected and unselected state words; all instances are
 * equal, share one constant hash, and keep their texts only in toString.
 */
package app.strings;

public final class ViewSubscriptionStrings {

    public final boolean equals(Object other) {
        return this == other || other instanceof ViewSubscriptionStrings;
    }

    public final int hashCode() {
        return 97435844;
    }

    public final String toString() {
        return "ViewSubscriptionStrings(title=Plans., subtitle=Select an active plan or edit the details of one., addNewPlan=Add new plan, selected=selected, unselected=unselected, edit=edit)";
    }
}
