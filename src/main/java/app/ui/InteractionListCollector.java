/*
 * Collects a flow of Interaction values into a shared SnapshotStateList, so the list holds the
 * interactions still in progress. emit checks the value's type in a fixed chain. Removal always
 * targets the earlier interaction that the end event refers back to, never the end event itself.
 * Types outside the chain leave the list alone, and every call returns Unit.
 */
package app.ui;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps list in step with the interactions of a source: start-type interactions are appended;
 * end-type ones drop the interaction they end.
 */
public final class InteractionListCollector implements FlowCollector {
    /**
     * 0 ignores drag interactions; any other value tracks them too.
     */
    public final int kind;
    /**
     * Supplied by the constructor and mutated in place by emit, so readers of this list see every
     * change.
     */
    public final SnapshotStateList list;

    public InteractionListCollector(SnapshotStateList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The default branch also handles drag start (added) and drag stop and cancel (their start
        // removed). In kind 0 those three fall through and leave the list unchanged.
        switch (this.kind) {
            case 0: {
                Interaction component = (Interaction) value;
                boolean matches = component instanceof HoverInteraction.Enter;
                SnapshotStateList list = this.list;
                if (!matches) {
                    if (component instanceof HoverInteraction.Exit) {
                        // Removes the matching Enter object, not the Exit. If that Enter is
                        // absent, for example because the list was cleared meanwhile, remove
                        // changes nothing.
                        list.remove(((HoverInteraction.Exit) component).getEnter());
                    } else if (component instanceof FocusInteraction.Focus) {
                        // Each Focus or Press is added as its own entry. Two presses give two
                        // entries, and each Release later removes only its own Press.
                        list.add(component);
                    } else if (component instanceof FocusInteraction.Unfocus) {
                        list.remove(((FocusInteraction.Unfocus) component).getFocus());
                    } else if (component instanceof PressInteraction.Press) {
                        list.add(component);
                    } else if (component instanceof PressInteraction.Release) {
                        list.remove(((PressInteraction.Release) component).getPress());
                    } else if (component instanceof PressInteraction.Cancel) {
                        list.remove(((PressInteraction.Cancel) component).getPress());
                    }
                } else {
                    // Reached only for HoverInteraction.Enter, the value tested first.
                    list.add(value);
                }
                break;
            }
            default: {
                Interaction component = (Interaction) value;
                boolean matches = component instanceof HoverInteraction.Enter;
                SnapshotStateList list = this.list;
                if (!matches) {
                    if (component instanceof HoverInteraction.Exit) {
                        list.remove(((HoverInteraction.Exit) component).getEnter());
                    } else if (component instanceof FocusInteraction.Focus) {
                        list.add(component);
                    } else if (component instanceof FocusInteraction.Unfocus) {
                        list.remove(((FocusInteraction.Unfocus) component).getFocus());
                    } else if (component instanceof PressInteraction.Press) {
                        list.add(component);
                    } else if (component instanceof PressInteraction.Release) {
                        list.remove(((PressInteraction.Release) component).getPress());
                    } else if (component instanceof PressInteraction.Cancel) {
                        list.remove(((PressInteraction.Cancel) component).getPress());
                    } else if (component instanceof DragInteraction.Start) {
                        list.add(component);
                    } else if (component instanceof DragInteraction.Stop) {
                        list.remove(((DragInteraction.Stop) component).getStart());
                    } else if (component instanceof DragInteraction.Cancel) {
                        list.remove(((DragInteraction.Cancel) component).getStart());
                    }
                } else {
                    list.add(value);
                }
                break;
            }
        }
        // Completes synchronously and returns Unit, so the collector never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
