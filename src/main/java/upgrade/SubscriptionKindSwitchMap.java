/*
 * Builds a lookup table once, at class load, with one slot for each SubscriptionKind value, and
 * fills slots 1, 3, 4, 5 and 6 with case numbers 1 to 5.
 */
package upgrade;

import app.settings2.SubscriptionKind;

import subscriptions.SubscriptionKindCompanion;

// Maps SubscriptionKind ordinals to the case labels of switches over it.
public abstract class SubscriptionKindSwitchMap {
    public static final int[] $SwitchMap$app$settings2$SubscriptionKind;

    static {
        // Slots that are not written, such as 0 and 2, keep 0, which matches none of the numbered
        // cases.
        int[] is = new int[SubscriptionKind.values().length];
        // Each write sits in its own try, so a NoSuchFieldError leaves only that one slot at 0
        // while the remaining slots still fill.
        try {
            SubscriptionKindCompanion companion = SubscriptionKind.Companion;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionKindCompanion companion = SubscriptionKind.Companion;
            is[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionKindCompanion companion = SubscriptionKind.Companion;
            is[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionKindCompanion companion = SubscriptionKind.Companion;
            is[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SubscriptionKindCompanion companion = SubscriptionKind.Companion;
            is[6] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$settings2$SubscriptionKind = is;
    }
}
