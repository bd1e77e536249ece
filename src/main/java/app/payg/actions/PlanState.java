/*
 * Base of the plan screen states; both flags default to false.
 */
package app.payg.actions;

public abstract class PlanState {
    public PlanState() {
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }
}
