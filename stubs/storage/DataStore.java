// Stand-in for the session SDK's data store of a collector context (not served by any registry); the
// collector only holds it.
package storage;

public class DataStore {
}
