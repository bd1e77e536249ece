/*
 * Stateless CountriesState variant with no fields, shared through its single INSTANCE.
 */
package app.screens.list;

public final class ListStateLoading extends CountriesState {

    public static final ListStateLoading INSTANCE = new ListStateLoading();
}
