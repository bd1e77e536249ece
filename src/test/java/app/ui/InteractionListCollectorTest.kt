package app.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class InteractionListCollectorTest {

    private fun collect(kind: Int, vararg interactions: Interaction): List<Interaction> {
        val list = SnapshotStateList<Interaction>()
        val collector = InteractionListCollector(list, kind)
        runBlocking { interactions.forEach { collector.emit(it) } }
        return list.toList()
    }

    @Test
    fun startsAreKeptUntilTheirEndAndOnlyTheSecondKindFollowsDrags() {
        val hover = HoverInteraction.Enter()
        val focus = FocusInteraction.Focus()
        val press = PressInteraction.Press(Offset.Zero)
        val drag = DragInteraction.Start()

        // Each end removes the interaction it ends; the others stay in order.
        for (kind in 0..1) {
            assertEquals(listOf(hover, focus, press), collect(kind, hover, focus, press))
            assertEquals(listOf(focus), collect(kind, hover, focus, press, HoverInteraction.Exit(hover), PressInteraction.Release(press)))
            assertEquals(listOf(hover), collect(kind, hover, press, PressInteraction.Cancel(press), focus, FocusInteraction.Unfocus(focus)))
        }

        // Kind 0 ignores drags; kind 1 adds a drag start and drops it on stop or cancel.
        assertEquals(listOf(hover), collect(0, hover, drag))
        assertEquals(listOf(hover, drag), collect(1, hover, drag))
        assertEquals(listOf(hover), collect(1, hover, drag, DragInteraction.Stop(drag)))
        assertEquals(listOf(hover), collect(1, hover, drag, DragInteraction.Cancel(drag)))
    }
}
