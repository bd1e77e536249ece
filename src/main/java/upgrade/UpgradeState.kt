package upgrade

/** The upgrade banner's state (CanUpgrade, CanNotUpgrade, NoUpgradeState, loading, error): the label-providing base. */
typealias UpgradeState = LabelProvider
