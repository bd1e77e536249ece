/*
 * None variant of BalanceState, shared through its single INSTANCE.
 */
package app.dispatch4;

public final class NoneState extends BalanceState {
    public static final NoneState INSTANCE = new NoneState();
}
