/*
 * Stateless CountriesState variant with no fields, shared through its single INSTANCE.
 */
package app.screens.list;

public final class ListStateEmpty extends CountriesState {

    public static final ListStateEmpty INSTANCE = new ListStateEmpty();
}
