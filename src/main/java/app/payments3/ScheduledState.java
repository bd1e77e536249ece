package app.payments3;

public final class ScheduledState extends SemanticsConfig {
    /**
     * One shared instance; it adds no members to SemanticsConfig.
     */
    public static final ScheduledState INSTANCE = new ScheduledState();
}
