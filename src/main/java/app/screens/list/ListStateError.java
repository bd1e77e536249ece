/*
 * Stateless CountriesState variant with no fields, shared through its single INSTANCE.
 */
package app.screens.list;

public final class ListStateError extends CountriesState {

    public static final ListStateError INSTANCE = new ListStateError();
}
