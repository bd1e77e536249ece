/*
 * Runs as a suspend function whose CoroutineScope argument is unused, and does all its work
 * through the given SelectionManager. The text is read before any collapse, the collapsed value
 * goes out through onValueChange with the handles hidden, and only then is the clipboard written.
 * A collapsed selection or a null clipboard leaves the clipboard untouched.
 */
package app.coroutines

import clip.ClipEntries
import common.TextValues
import kotlinx.coroutines.CoroutineScope
import platform.AndroidClipboard
import text.AnnotatedString
import text.TextRangeFactory
import text.TextRanges
import textfield.HandleState

/**
 * Copies the current selection to the clipboard and, when [clearSelection] is set,
 * collapses the selection to its end.
 */
class CopyToClipboardAction(
    private val state: SelectionManager, private val clearSelection: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = this.state
        val text: AnnotatedString?
        if (!TextRanges.isCollapsed(state.currentValue().selection)) {
            text = TextValues.selectedText(state.currentValue())
            if (clearSelection) {
                // max takes the larger bound, so a selection of 3..7 or of 7..3 both collapse to
                // 7..7.
                val end = TextRanges.max(state.currentValue().selection)
                val collapsed = SelectionManager.createValue(
                    state.currentValue().annotatedString,
                    TextRangeFactory.textRange(end, end)
                )
                state.onValueChange.invoke(collapsed)
                state.setHandleState(HandleState.None)
            }
        } else {
            text = null
        }
        if (text != null) {
            val clipboard = state.clipboard
            if (clipboard != null) {
                val clipEntry = ClipEntries.toClipEntry(text)
                (clipboard as AndroidClipboard).platformClipboard.manager().setPrimaryClip(clipEntry.clipData)
            }
        }
    }
}
