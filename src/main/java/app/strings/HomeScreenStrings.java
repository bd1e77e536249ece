/*
 * Aggregates the string groups of a home screen together with a header title supplied by a
 * FlowCopyFunction. equals compares all six parts. hashCode reads only headerTitle and
 * planDashboardStrings and adds fixed terms for the rest. Equal instances therefore still hash
 * equal, while instances that differ only in the other four parts share a hash.
 */
package app.strings;

import org.jetbrains.annotations.NotNull;

public final class HomeScreenStrings {

    @NotNull
    public final FlowCopyFunction headerTitle;

    @NotNull
    public final PlanDashboardStrings planDashboardStrings;

    @NotNull
    public final ReferAFriendStrings referAFriendStrings;

    @NotNull
    public final IdRewardStrings idRewardStrings;

    @NotNull
    public final ViewAddonsStrings viewAddonsStrings;

    @NotNull
    public final SwitchToIdCardStrings switchToIdCardStrings;

    /**
     * The six references are stored as passed and never reassigned. Each parameter has its own
     * type, so a misordered call fails to compile instead of mixing groups.
     */
    public HomeScreenStrings(@NotNull FlowCopyFunction headerTitle, @NotNull PlanDashboardStrings planDashboardStrings, @NotNull ReferAFriendStrings referAFriendStrings, @NotNull IdRewardStrings idRewardStrings, @NotNull ViewAddonsStrings viewAddonsStrings, @NotNull SwitchToIdCardStrings switchToIdCardStrings) {
        this.headerTitle = headerTitle;
        this.planDashboardStrings = planDashboardStrings;
        this.referAFriendStrings = referAFriendStrings;
        this.idRewardStrings = idRewardStrings;
        this.viewAddonsStrings = viewAddonsStrings;
        this.switchToIdCardStrings = switchToIdCardStrings;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeScreenStrings) {
                HomeScreenStrings that = (HomeScreenStrings)other;
                if (this.headerTitle.equals(that.headerTitle) && this.planDashboardStrings.equals(that.planDashboardStrings) && this.referAFriendStrings.equals(that.referAFriendStrings) && this.idRewardStrings.equals(that.idRewardStrings) && this.viewAddonsStrings.equals(that.viewAddonsStrings) && this.switchToIdCardStrings.equals(that.switchToIdCardStrings)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // headerTitle and planDashboardStrings are the only fields whose hashCode is called here.
        int result = this.headerTitle.hashCode();
        result = result * 31 + this.planDashboardStrings.hashCode();
        // Constant terms are the precomputed hashes of members with fixed values.
        result = result * 31 + 703327062;
        result = result * 31 + 1967885183;
        // This is the value ViewAddonsStrings.hashCode() returns. It is written out rather than
        // looked up, so any change to that method is not reflected in this term.
        result = result * 31 - 854572989;
        result = result * 31 - 773965598;
        return result;
    }

    public final String toString() {
        return "HomeScreenStrings(headerTitle=" + this.headerTitle + ", planDashboardStrings=" + this.planDashboardStrings + ", referAFriendStrings=" + this.referAFriendStrings + ", idRewardStrings=" + this.idRewardStrings + ", viewAddonsStrings=" + this.viewAddonsStrings + ", switchToIdCardStrings=" + this.switchToIdCardStrings + ")";
    }
}
