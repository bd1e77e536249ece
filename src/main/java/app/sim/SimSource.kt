package app.sim

/**
 * Why a SIM activation answered as it did: GenericFail, AlreadyActivated (400) or NA (nothing to tell); in the
 * order of SimUiUtils' save-error ordinals (0 generic dialog, 1 already-activated message, 2 nothing).
 */
enum class SimSource {
    GenericFail,
    AlreadyActivated,
    NA
}
