package buffers

import navigation.SwitchSuccessScreenNavArgs

/**
 * The top of one of app.evdenia.Recycler's two node stacks (an R8-merged class: kind 2 with
 * `false` is that stack, the only one built in the first commit; what the flag selects for the
 * other kinds is not known). [head] is null while the stack is empty.
 */
class BitmapBuffer(val kind: Int, val flag: Boolean) {
    var head: SwitchSuccessScreenNavArgs? = null
}
