package annotations;

/**
 * Type of the static reader slot of app.reflection.AnnotationUtils; nothing calls a member of it.
 */
public interface AnnotationReader {
}
