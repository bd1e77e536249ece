/*
 * Immutable pair of request source and subscription type, with value equality, hashing and a
 * readable toString.
 */
package plans;

import account.api.SubscriptionType;

public final class AvailablePlansArgs {
    public final NavRoute requestSource;
    public final SubscriptionType subscriptionType;

    public AvailablePlansArgs(NavRoute requestSource, SubscriptionType subscriptionType) {
        this.requestSource = requestSource;
        this.subscriptionType = subscriptionType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvailablePlansArgs)) return false;
        AvailablePlansArgs that = (AvailablePlansArgs) other;
        // Both fields are compared with ==, so instances are equal only when they hold the very
        // same objects; two null fields count as equal.
        return requestSource == that.requestSource
                && subscriptionType == that.subscriptionType;
    }

    @Override
    public final int hashCode() {
        // With hashes 2 for requestSource and 5 for subscriptionType the result is 2 * 31 + 5 =
        // 67; a null field throws NullPointerException here.
        int result = requestSource.hashCode() * 31;
        return result + subscriptionType.hashCode();
    }

    @Override
    public final String toString() {
        return "AvailablePlansArgs(requestSource="
                + requestSource
                + ", subscriptionType="
                + subscriptionType
                + ")";
    }
}
