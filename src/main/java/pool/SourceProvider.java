/*
 * Hands out a Source through its single source method.
 */
package pool;

public interface SourceProvider {

    Source source();
}
