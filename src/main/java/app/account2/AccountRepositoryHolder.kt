/*
 * Holds the TimedApiRequest passed in as accountRepository, nothing more.
 */
package app.account2

class AccountRepositoryHolder(
    val accountRepository: TimedApiRequest,
)
