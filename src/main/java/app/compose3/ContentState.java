package app.compose3;

/** State of a content area: loading or empty. */
public abstract class ContentState {
}
