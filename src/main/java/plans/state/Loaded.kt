/*
 * Plans state that holds a loaded AppScreens result.
 */
package plans.state

import app.subscription3.AppScreens

data class Loaded(val result: AppScreens) : PlansState()
