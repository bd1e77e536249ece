package validation

/**
 * Helper that the direct-debit and top-up view models receive from the injection graph
 * (SwitchingProvider builds it with kind 1 or 2). The view models only hold it; [kind] says which
 * of the merged helpers it stands for.
 */
class AccountNumberValidator(val kind: Int)
