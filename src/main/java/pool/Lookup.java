/*
 * Supplies one Object on demand through its get method.
 */
package pool;

public interface Lookup {

    Object get();
}
