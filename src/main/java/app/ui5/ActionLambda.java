/*
 * Click callback that runs the item's onClickAction; kind 0 skips a null action.
 */
package app.ui5;

import accordion.AccordionListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final AccordionListItem to;

    public ActionLambda(AccordionListItem item, int kind) {
        this.kind = kind;
        this.to = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 onClick = this.to.onClickAction;
                if (onClick != null) {
                    onClick.invoke();
                }

                return Unit.INSTANCE;
            }
            default: {
                // Any nonzero kind calls the action directly, so a null onClickAction throws
                // NullPointerException here.
                this.to.onClickAction.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
