package app.sim

/** Why a SIM activation answered as it did: NA (nothing to tell), AlreadyActivated (400) or GenericFail. */
enum class SimSource {
    NA,
    AlreadyActivated,
    GenericFail
}
