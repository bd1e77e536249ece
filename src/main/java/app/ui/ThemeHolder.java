/*
 * Static stores built from defaults, plus localStyle, a composition local whose default comes from
 * DefaultValueSupplier(16). The store fields are initialized before the static block runs, because
 * they appear earlier in the class.
 */
package app.ui;

public abstract class ThemeHolder {
    public static final app.stores.DataStore dataStore = new app.stores.DataStore(DataStoreDefaults.Default);
    public static final app.stores.TokenStore tokenStore = new app.stores.TokenStore(TokenStoreDefaults.Default);
    public static final app.runtime.CompositionLocal localStyle;

    static {
        app.util2.CommonUtils.createUnsafeLazy(new app.coroutines.DefaultValueSupplier(15));
        localStyle = new app.runtime.CompositionLocal(new app.coroutines.DefaultValueSupplier(16));
    }
}
