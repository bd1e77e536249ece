package app.plan

import b2.l_2
import b2.q_2
import kotlin.jvm.functions.Function0 as Action
import kotlin.jvm.functions.Function1 as OneArgFunction
import androidx.compose.foundation.text.KeyboardActionScope as n0_2

class KeyboardActionHandler(
    val kind: Int,
    val focusManager: l_2,
    val action: Action,
) : OneArgFunction {
    /**
     * Each kind runs the action before touching focus. Kinds 0 to 3 call i(1, true) and any other
     * kind calls b(true). focusManager must be a q_2, or the cast throws ClassCastException.
     */
    override fun invoke(p1: n0_2) {
        when (kind) {
            0 -> {
                action.invoke()
                (focusManager as q_2).i(1, true)
            }

            1 -> {
                action.invoke()
                (focusManager as q_2).i(1, true)
            }

            2 -> {
                action.invoke()
                (focusManager as q_2).i(1, true)
            }

            3 -> {
                action.invoke()
                (focusManager as q_2).i(1, true)
            }

            else -> {
                action.invoke()
                (focusManager as q_2).b(true)
            }
        }
    }
}
