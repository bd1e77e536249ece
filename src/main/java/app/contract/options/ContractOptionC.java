/*
 * Shared ContractOption instance with no overrides, so every flag it reports stays false.
 */
package app.contract.options;

public final class ContractOptionC extends ContractOption {
    public static final ContractOptionC INSTANCE = new ContractOptionC();
}
