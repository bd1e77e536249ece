package app.ui.models;

/**
 * State of the subscriptions screen: EmptyModel before the first load, the two stateless
 * singletons of this package, or a LoadedState.
 */
public abstract class ContextExecutor {
}
