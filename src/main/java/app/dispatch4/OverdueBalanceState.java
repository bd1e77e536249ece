/*
 * BalanceState that carries a loaded overdue balance as a long. Two instances are equal when their
 * amounts match, and the hash is derived from that same amount. toString labels the value as
 * Loaded.
 */
package app.dispatch4;

import format.ContentScope;

public final class OverdueBalanceState extends BalanceState {
    public final long overdueBalance;

    public OverdueBalanceState(long overdueBalance) {
        this.overdueBalance = overdueBalance;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OverdueBalanceState) && this.overdueBalance == ((OverdueBalanceState) obj).overdueBalance;
    }

    public final int hashCode() {
        return Long.hashCode(this.overdueBalance);
    }

    public final String toString() {
        return ContentScope.wrap("Loaded(overdueBalance=", ")", this.overdueBalance);
    }
}
