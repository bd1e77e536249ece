package eventbus

import com.ramcosta.composedestinations.spec.Direction

/**
 * What a screen needs to move on: go to a direction, or ask whether a back step is possible.
 */
interface Navigator {
    fun navigate(direction: Direction)

    fun canNavigateBack(): Boolean
}
