package app.communications;

/** Base of the shared communication holders. */
public abstract class ContextExecutor {
}
