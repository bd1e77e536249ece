package app.navigation

import androidx.compose.runtime.mutableStateOf

/**
 * The initial value of a saveable screen flag (`billing/subscription/ScreenLambda` kind 25 passes `InitialValue(17)`
 * to `rememberSaveable` and reads the state as a Boolean that fades the landing content in): not yet shown (guess).
 */
class InitialValue(private val kind: Int) : () -> Any {
    override fun invoke(): Any = mutableStateOf(false)
}
