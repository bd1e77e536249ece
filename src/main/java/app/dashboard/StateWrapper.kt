package app.dashboard

import app.network.AppCheckState
import app.network.SuccessResult

/**
 * Map function for AppCheckState.map: the mapped success value becomes a SuccessResult. The held
 * state (kind 0: the upcoming bill; kind 1: the referral cards) is kept but not read.
 */
class StateWrapper(@JvmField val state: AppCheckState<*>?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = SuccessResult(value)
}
