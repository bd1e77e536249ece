/*
 * Holds the contract details copy. fixedPriceIncrease, a Kotlin Function1 supplied by the caller,
 * is the only field; the other labels, including the CPI increase sentence, are literals that
 * appear only in toString. equals and hashCode look only at that function object.
 */
package app.strings;
import kotlin.jvm.functions.Function1;

public final class ContractDetailsSection {
    public final Function1 fixedPriceIncrease;

    public ContractDetailsSection(Function1 fixedPriceIncrease) {
        this.fixedPriceIncrease = fixedPriceIncrease;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality defers to the stored object's own equals; the texts the function would produce
        // are never compared.
        return (obj instanceof ContractDetailsSection) && this.fixedPriceIncrease.equals(((ContractDetailsSection) obj).fixedPriceIncrease);
    }

    @Override
    public int hashCode() {
        return ((this.fixedPriceIncrease.hashCode() - 94601783) * 31) + 264415755;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContractDetailsSection(title=");
        sb.append("Contract details");
        sb.append(", startDate=");
        sb.append("Start date");
        sb.append(", contractLength=");
        sb.append("Contract length");
        sb.append(", info=");
        sb.append("Just so you know, your plan will continue after your contract ends until you choose to cancel or switch to another network.");
        sb.append(", month=");
        sb.append("month");
        sb.append(", months=");
        sb.append("months");
        sb.append(", cpiPriceIncrease=");
        sb.append("Monthly price will increase by the CPI rate of inflation +3.9% each April.");
        sb.append(", fixedPriceIncrease=");
        // Appends the function object itself, through its toString, and not any text it would
        // produce when invoked.
        sb.append(this.fixedPriceIncrease);
        sb.append(", transactionNumber=");
        sb.append("Transaction No.");
        sb.append(')');
        return sb.toString();
    }
}
