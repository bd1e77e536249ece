package clicks

import androidx.compose.runtime.MutableState

/**
 * The Call Abroad screen's picker-row click (`ComposeHelpers.AbroadCallingContent` builds kind 21): calls
 * [action] and shows the help sheet ([shown], which `DismissAction` 21 hides again) (guess).
 */
class ClickHandler(@JvmField val action: () -> Unit, @JvmField val shown: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
        shown.value = true
    }
}
