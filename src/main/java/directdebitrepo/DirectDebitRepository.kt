package directdebitrepo

/**
 * Direct-debit repository handed to the direct-debit view models (SwitchingProvider builds it
 * with kind 1). The view models only hold it; [kind] says which of the merged helpers it stands
 * for.
 */
class DirectDebitRepository(val kind: Int)
