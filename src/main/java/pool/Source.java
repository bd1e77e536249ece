package pool;

/**
 * What {@link SourceProvider#source()} hands out. The first commit names this type
 * only there and calls no member on it (nothing implements or reads SourceProvider), so it is an
 * interface with no members (a guess).
 */
public interface Source {
}
