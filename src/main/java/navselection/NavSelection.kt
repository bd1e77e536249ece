package navselection

import app.navigation2.NavSelection
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/** The bottom bar's selection for [destination] (`PlanList`'s value before the back stack emits). */
fun navSelectionOf(destination: TypedDestinationSpec<*>): NavSelection = destination
