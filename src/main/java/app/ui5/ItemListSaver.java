/*
 * The source field is read differently in each mode. In mode 0 it is called with the Composer and
 * changed 0, and must emit UI. In any other mode it is called with the SaverScope and the value to
 * save, and must return a List. If mode and the shape of source do not match, the casts in invoke
 * throw ClassCastException.
 */
package app.ui5;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.JavaInterop;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.saveable.SaverScope;

// Mode 0 lays the wrapped content out in a box; any other mode saves the list returned by the wrapped function.
public final class ItemListSaver implements Function2 {
    public final int mode;
    public final Function2 source;

    public ItemListSaver(int i, Function2 function2) {
        this.mode = i;
        this.source = function2;
    }

    @Override
    public final Object invoke(Object source, Object environment) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) source;
                int intValue = ((Integer) environment).intValue();
                Composer composerImpl = composer;
                // The first argument is false only when bits 0–1 equal 2, for example 2; a failed
                // check skips the whole box.
                if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The box modifier is built by passing 0, 6, 0 and 6 to JavaInterop.padding,
                    // and is then materialized below.
                    Modifier baseModifier = JavaInterop.padding(Modifier.Companion, 0.0F, 6, 0.0F, 6);
                    // The child is aligned to the top start, and false means the box does not pass
                    // its minimum constraints on to the child.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The node is created while inserting and reused otherwise; it must be open
                    // before the setters run.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    JavaInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaInterop.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaInterop.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The wrapped content runs between node creation and endNode, so whatever it
                    // emits becomes the box's child. It always receives changed 0.
                    this.source.invoke(composer, Integer.valueOf(0));
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                SaverScope scope = (SaverScope) source;
                // Each non-null item must pass the scope's canBeSaved check.
                List list = (List) this.source.invoke(scope, environment);
                // Non-null items are checked in index order, and the first rejected item throws.
                // For example, with [a, null, b] and b rejected, the message names index 2; null
                // items are skipped without a check.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj = list.get(i);
                    if (obj != null) {
                        SaverScope registry = scope;
                        // registry is the same scope, so when the scope is null no item is checked
                        // at all.
                        if (registry != null && !registry.canBeSaved(obj)) {
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + obj);
                        }
                    }
                }
                // An empty list is saved as null rather than as an empty copy.
                if (list.isEmpty()) {
                    return null;
                }
                // Copying into a new ArrayList means later changes to the returned list do not
                // alter the saved value.
                return new ArrayList<>(list);
            }
        }
    }
}
