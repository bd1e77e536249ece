package values;

/**
 * The state value constant that {@code ui.signin.BaseScreen}'s constructor reads (as
 * {@code holders.ValueHolder.VALUE}) only so that its holder is initialised; written nowhere in the
 * first commit and read for nothing, so it has no members.
 */
public final class StateValue {
}
