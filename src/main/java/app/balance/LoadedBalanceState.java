/*
 * Balance state that holds an overdue balance as a long. equals, hashCode and toString depend only
 * on that value.
 */
package app.balance;

import format.ContentScope;

public final class LoadedBalanceState extends app.balance.BalanceState {
    public final long overdueBalance;

    public LoadedBalanceState(long overdueBalance) {
        this.overdueBalance = overdueBalance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedBalanceState)) {
            return false;
        }
        LoadedBalanceState other = (LoadedBalanceState) o;
        // Equality is exact long equality. Loaded(0) equals any other Loaded(0) but never a
        // different state type.
        return overdueBalance == other.overdueBalance;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode keeps the hash consistent with equals on the one field.
        return Long.hashCode(overdueBalance);
    }

    @Override
    public final String toString() {
        return ContentScope.wrapLong("Loaded(overdueBalance=", ")", overdueBalance);
    }
}
