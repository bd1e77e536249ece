package data;

/**
 * The source that app/wrap/SourcedList keeps beside its list (written nowhere in the first commit; its one
 * user calls nothing on it, so it declares nothing: guess, README).
 */
public interface DataSource {
}
