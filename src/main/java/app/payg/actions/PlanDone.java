/*
 * Singleton PlanState for the done case; PlanScreenContent renders nothing for it.
 */
package app.payg.actions;

public final class PlanDone extends PlanState {
    public static final PlanDone INSTANCE = new PlanDone();
}
