/*
 * Holds the upgrades screen copy. The early-upgrade subtitle is a one-argument Kotlin function,
 * and the three titles are fixed text seen only in toString.
 */
package app.strings;
import kotlin.jvm.functions.Function1;

public final class UpgradePlanStrings {
    public final Function1 earlyUpgradeSubtitle;

    /**
     * earlyUpgradeSubtitle must be non-null, because equals and hashCode call it.
     */
    public UpgradePlanStrings(Function1 earlyUpgradeSubtitle) {
        super();
        this.earlyUpgradeSubtitle = earlyUpgradeSubtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpgradePlanStrings)) {
            return false;
        } else {
            var that = (UpgradePlanStrings) other;
            return this.earlyUpgradeSubtitle.equals(that.earlyUpgradeSubtitle);
        }
    }

    @Override
    public int hashCode() {
        // the constant term stands for the fixed fields
        return this.earlyUpgradeSubtitle.hashCode() + 472963710;
    }

    @Override
    public String toString() {
        // The function object is printed through its own toString; it is not invoked here.
        return "UpgradePlanStrings(title=Upgrades., currentPlanTitle=Your current plan., earlyUpgradeTitle=Want to save more?, earlyUpgradeSubtitle=" + this.earlyUpgradeSubtitle + ")";
    }
}
