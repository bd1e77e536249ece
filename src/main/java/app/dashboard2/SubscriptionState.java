package app.dashboard2;

public final class SubscriptionState extends AllowanceState {
    /**
     * One shared instance; it adds no members to AllowanceState.
     */
    public static final SubscriptionState INSTANCE = new SubscriptionState();
}
