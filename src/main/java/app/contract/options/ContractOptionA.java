/*
 * Shared ContractOption instance that overrides nothing, so isEnabled, isAvailable and isVisible
 * all stay false.
 */
package app.contract.options;

public final class ContractOptionA extends ContractOption {
    public static final ContractOptionA INSTANCE = new ContractOptionA();
}
