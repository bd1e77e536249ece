package accessibility

/** The loaded state of the payments screen (payment info and overdue balance) is accessibility.Loaded. */
typealias LoadedState = Loaded
