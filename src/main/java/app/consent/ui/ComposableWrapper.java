/*
 * Restarts one of four composables (ResultLine, showDialog, showTemplate or ComposeMenuItem) with
 * the arguments stored when the wrapper was built. The mode picks the target. invoke casts the
 * four stored objects to that target's parameter types and forwards the saved changed and default
 * flags. The composer argument is passed through, and the int argument is only checked for null.
 */
package app.consent.ui;

import app.network.mappers.ComposeDensity;
import app.network.mappers.LocalizedText;
import app.screens.ComposeScreens;
import app.ui5.BillingScreensKt;
import app.ui5.ItemType;
import app.util2.CommonUtils;
import functions.Action;
import functions.Function2;
import layout.PaddingValues;
import composer.Composer;
import composer.ComposableLambdaFactory;
import lambdas.ComposableLambda;
import core.Unit;
import ui.Modifier2;

import java.util.List;

/**
 * Each instance is immutable; the four argument fields are typed Object because their meaning
 * depends on mode.
 */
public final class ComposableWrapper implements Function2 {
    // Selects which composable is restarted by invoke
    public final int mode;
    public final Object subject;
    public final Object callback;
    public final Object data;
    public final Object extra;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * General form; the caller chooses the mode. Its data is a LocalizedText, which matches the
     * casts in cases 0 and 2. The other fields must have the types the chosen case casts to, or
     * invoke throws ClassCastException.
     */
    public ComposableWrapper(Object subject, LocalizedText data, Object extra, Object callback, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Dialog form, fixed to mode 1.
     */
    public ComposableWrapper(PaddingValues subject, Action callback, Function2 data, ComposableLambda extra, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.subject = subject;
        this.callback = callback;
        this.data = data;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Menu-item form, fixed to mode 3, which invoke handles in its default branch.
     */
    public ComposableWrapper(String subject, ItemType data, Action callback, Modifier2 extra, int changedFlags, int defaultFlags) {
        this.mode = 3;
        this.subject = subject;
        this.data = data;
        this.callback = callback;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                String subjectValue = (String) this.subject;
                LocalizedText data = (LocalizedText) this.data;
                LocalizedText extra = (LocalizedText) this.extra;
                Action callback = (Action) this.callback;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // changedFlags | 1 sets the lowest bit before updateChangedFlags, so stored flags
                // 6 become 7 and 7 stays 7.
                ComposeScreens.ResultLine(subjectValue, data, extra, callback, composer, ComposableLambdaFactory.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;

            case 1:
                PaddingValues subjectValue1 = (PaddingValues) this.subject;
                Action callback1 = (Action) this.callback;
                Function2 data1 = (Function2) this.data;
                ComposableLambda extra1 = (ComposableLambda) this.extra;
                Composer composer1 = (Composer) p1;
                ((Integer) p2).getClass();
                BillingScreensKt.showDialog(subjectValue1, callback1, data1, extra1, composer1, ComposableLambdaFactory.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;

            // Case 2 expects subject to be a Modifier2, extra a List and callback a
            // ComposeDensity.
            case 2:
                Modifier2 subjectValue2 = (Modifier2) this.subject;
                LocalizedText data2 = (LocalizedText) this.data;
                List extra2 = (List) this.extra;
                ComposeDensity callback2 = (ComposeDensity) this.callback;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                BillingScreensKt.showTemplate(subjectValue2, data2, extra2, callback2, composer2, ComposableLambdaFactory.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;

            // Any mode other than 0, 1 or 2, including 3, takes this menu-item path.
            default:
                String subjectValue3 = (String) this.subject;
                ItemType data3 = (ItemType) this.data;
                Action callback3 = (Action) this.callback;
                Modifier2 extra3 = (Modifier2) this.extra;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                CommonUtils.ComposeMenuItem(subjectValue3, data3, callback3, extra3, composer3, ComposableLambdaFactory.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
