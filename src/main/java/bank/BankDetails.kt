package bank

/**
 * A Direct Debit's bank details as `accordion/ContentLambda` kind 8 shows them: the account number (only its last
 * digits are shown), the sort code and the collection day of the month.
 */
class BankDetails(val accountNumber: String, val sortCode: String, val collectionDay: Int)
