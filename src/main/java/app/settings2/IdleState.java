package app.settings2;

/**
 * Stateless singleton. It inherits isActive() false, so ConditionalAction variant 0 runs its
 * action.
 */
public final class IdleState extends ActionState {
    public static final IdleState INSTANCE = new IdleState();
}
