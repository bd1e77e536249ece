package app.contract.options;

/**
 * Every option is disabled unless a subclass overrides isEnabled.
 */
public abstract class ContractOption {
    public boolean isEnabled() {
        return false;
    }
}
