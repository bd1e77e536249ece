/*
 * Singleton PlanState for no plan; it shows the customer service pin.
 */
package app.payg.actions;

public final class PlanNone extends PlanState {
    public static final PlanNone INSTANCE = new PlanNone();
}
