package navigation

/**
 * A node of the linked stacks that app.evdenia.Recycler keeps (an R8-merged class: kind 1 is the
 * recycler's node, the only kind built in the first commit): [value] is the held instance, [next]
 * the node below it. Not the app's navigation arguments of the same short name
 * (app.navigation.destinations.SwitchSuccessScreenNavArgs).
 */
class SwitchSuccessScreenNavArgs(val kind: Int) {
    var value: Any? = null
    var next: SwitchSuccessScreenNavArgs? = null
}
