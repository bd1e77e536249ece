// Stand-in for the analytics SDK's transaction event (pool type 16): the event that carries one
// tracked transaction to the send queue.
package analytics

import transactions.Transaction

class TransactionEvent {
    var transaction: Transaction? = null

    /** Throws IllegalArgumentException for a transaction that was never registered. */
    fun attach(transaction: Transaction) {
        require(transaction.registered) { "Transaction ${transaction.name} is not registered" }
        this.transaction = transaction
    }
}
