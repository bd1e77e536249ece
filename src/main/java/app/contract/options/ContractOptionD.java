/*
 * Shared ContractOption instance that keeps the inherited false result for all three flags.
 */
package app.contract.options;

public final class ContractOptionD extends ContractOption {
    public static final ContractOptionD INSTANCE = new ContractOptionD();
}
