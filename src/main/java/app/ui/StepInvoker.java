/*
 * Composable content blocks for a SelectionModel, chosen by kind, each guarded by the composer's
 * skip check. Kind 0 shows an IndexedRow for the model's current index, with the handler's content
 * and a modifier decorated with the header spec. Any other kind renders StepDefaults.content for
 * the current index, with a modifier decorated with the body spec and a Value callback remembered
 * per owner.
 */
package app.ui;

import functions.Function2;
import functions.OneArgFunction;
import lang.Unit;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;

public final class StepInvoker implements Function2 {
    public final int kind;
    public final SelectionModel owner;
    public final AutoRenewPlanStrings handler;

    public StepInvoker(final SelectionModel owner, final AutoRenewPlanStrings handler, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        ComposerImpl c;
        Unit unit;
        switch (kind) {
            case 0: {
                composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                c = (ComposerImpl) composer;
                // The body runs unless the low two bits read 2 and c.P allows a skip with bit 0;
                // skipping jumps to the group's end.
                if (c.P(changed & 1, (changed & 3) != 2)) {
                    IndexedRow v = IndexedRow.INSTANCE;
                    // The index is read on each run, so the row follows what the model reports at
                    // every recomposition.
                    int categoryIndex = owner.currentIndex();
                    Modifier2 base = ModifierCompanion.INSTANCE;
                    Modifier2 decorated = g0.d_2.x(base, StepDefaults.headerSpec);
                    v.show(categoryIndex, 3120, handler.content, composer, decorated);
                } else {
                    c.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                c = (ComposerImpl) composer;
                // This uses the same skip rule as kind 0, on this block's own changed word.
                if (c.P(changed & 1, (changed & 3) != 2)) {
                    Modifier2 base = ModifierCompanion.INSTANCE;
                    Modifier2 decorated = g0.d_2.x(base, StepDefaults.bodySpec);
                    int categoryIndex = owner.currentIndex();
                    // The Value callback is recreated only when owner changes, so
                    // StepDefaults.content gets the same function instance while the owner stays
                    // the same.
                    boolean cached = c.changed(owner);
                    Object nextState = c.rememberedValue();
                    if (cached || nextState == ComposerDefaults.EMPTY) {
                        nextState = new Value(owner, 0);
                        c.updateRememberedValue(nextState);
                    }
                    StepDefaults.content(decorated, categoryIndex, (OneArgFunction) nextState, handler, composer, 6);
                } else {
                    c.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
