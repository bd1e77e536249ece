/*
 * Holds the NavRoute argument of the auto-renew screen as an immutable value.
 */
package app.navigation.destinations;

import plans.NavRoute;

public final class AutoRenewScreenNavArgs {
    public final NavRoute requestSource;

    public AutoRenewScreenNavArgs(NavRoute requestSource) {
        this.requestSource = requestSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares requestSource with ==, so two instances are equal only when they hold the same
        // NavRoute object.
        return (obj instanceof AutoRenewScreenNavArgs) && this.requestSource == ((AutoRenewScreenNavArgs) obj).requestSource;
    }

    @Override
    public final int hashCode() {
        // A null requestSource makes this throw NullPointerException.
        return this.requestSource.hashCode();
    }

    @Override
    public final String toString() {
        return "AutoRenewScreenDestinationNavArgs(requestSource=" + this.requestSource + ")";
    }
}
