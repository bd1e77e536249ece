package app.sim

/** Result of checking one SIM number input. */
enum class SimValidity {
    Valid,
    Invalid
}
