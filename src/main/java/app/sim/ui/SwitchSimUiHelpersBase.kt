package app.sim.ui

/**
 * Base of states built with a kind number, such as the account screen's ConstantDefaults (kind 0).
 */
open class SwitchSimUiHelpers(@JvmField val kind: Int)
