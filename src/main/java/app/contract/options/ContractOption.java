package app.contract.options;

/**
 * Every option is disabled unless a subclass overrides isEnabled.
 */
public abstract class ContractOption {
    public boolean isEnabled() {
        return false;
    }

    /** Whether there are bills to list (`PlanScreensKt.showBillsState`); none unless loaded with bills. */
    public boolean isAvailable() {
        return false;
    }

    /**
     * Whether the download warning shows (`PlanScreensKt.showBillsState`): no state sets one (the
     * download is written nowhere in the first commit).
     */
    public boolean isVisible() {
        return false;
    }
}
