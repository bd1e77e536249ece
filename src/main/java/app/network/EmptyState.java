package app.network;

/**
 * Shared instance for the state with no value.
 */
public final class EmptyState extends AppCheckState {
    public static final EmptyState INSTANCE = new EmptyState();

    /** The shared instance, typed for whichever state it stands in for (raw). */
    @SuppressWarnings("rawtypes")
    public static AppCheckState instance() {
        return INSTANCE;
    }
}
