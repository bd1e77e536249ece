/*
 * Holds a direct debit's account name, sort code and account number; toString labels them
 * SetupDirectDebit.
 */
package app.directdebit

data class DirectDebitDetails(
    val accountName: String,
    val sortCode: String,
    val accountNumber: String
) {

    override fun toString(): String {
        return "SetupDirectDebit(accountName=$accountName, sortCode=$sortCode, accountNumber=$accountNumber)"
    }
}
