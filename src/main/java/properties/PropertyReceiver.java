package properties;

/**
 * The receiver that app/wrap/SourcedList builds as {@code new PropertyReceiver(24, source)} (an R8-merged
 * lambda class in the first commit, written nowhere): it keeps its kind and its source; no body of kind 24
 * is shown anywhere, so it does nothing more (guess, README).
 */
public final class PropertyReceiver {
    public final int kind;
    public final Object source;

    public PropertyReceiver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
