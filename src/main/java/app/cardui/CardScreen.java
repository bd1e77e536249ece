/*
 * Compose content lambda with two forms chosen by kind. Kind 0 is a row body: it checks the
 * changed flags, then emits a layout node with a start-arranged, vertically centered row policy.
 * That node holds a card icon tinted in the primary color, a 16-wide spacer and the content from
 * WalletUiUtils.showPaymentDialog. Kind 1 skips the row and calls showPaymentDialog directly with
 * forced flags. Both forms read the card details from the view state, not from an argument.
 */
package app.cardui;

import addons.WalletUiUtils;

import app.core2.ActiveCard;

import app.helpers.ComposeUtils;

import app.strings.CardModel;

import app.theme.AppColors;

import app.compose.JavaInterop;

import com.weltavik.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

public final class CardScreen implements Function2 {
    /**
     * 0 selects the row body and 1 the direct call. It is fixed by whichever constructor is used.
     */
    public final /* synthetic */ int kind;
    public final CardModel card;
    public final LoadedSubscription viewState;
    public final Function0 onClick;

    /**
     * cardDetails is accepted but never stored. This form always takes the kind 1 path, which
     * reads the details from the view state.
     */
    public CardScreen(CardModel cardModel, ActiveCard cardDetails, LoadedSubscription loadedSubscription, Function0 function0, int unused) {
        this.kind = 1;
        this.card = cardModel;
        this.viewState = loadedSubscription;
        this.onClick = function0;
    }

    public CardScreen(CardModel carddetails, LoadedSubscription loadedSubscription, Function0 function0) {
        this.kind = 0;
        this.card = carddetails;
        this.viewState = loadedSubscription;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean shouldCompose;
        int variant = this.kind;
        CardModel carddetails = this.card;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When the low two bits equal 2, the caller reports no change and the body may be
                // skipped. For example, flags 6 give 6 & 3 = 2, so shouldCompose is false, while 5
                // gives 1 and composes.
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                } else {
                    shouldCompose = false;
                }
                // Bit 0 of the flags goes to shouldExecute together with shouldCompose, and the
                // two decide whether the body runs.
                int forceFlag = changed & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    Alignment.Vertical center = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), center, composer, 48);
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The reusable node start must be paired with the endNode below. A fresh node
                    // is created only while the composer is inserting; otherwise the existing node
                    // is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are applied in a fixed order before any child is emitted:
                    // measure policy, composition locals, key hash, then the modifier.
                    JavaInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    JavaInterop.set(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    JavaInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    JavaInterop.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Children are emitted in order inside the node: the icon, the 16-wide spacer,
                    // then the payment content.
                    JavaInterop.Icon(ComposeUtils.loadVectorPainter(R.drawable.ic_card, composer, 6), null, null, AppColors.getPrimary(), composer, 3128, 4);
                    SpacerKt.Spacer(JavaInterop.width(modifierCompanion, 16), composer, 0);
                    LoadedSubscription viewState = this.viewState;
                    // The view state's card is cast to ActiveCard, so any other card type stored
                    // there throws ClassCastException.
                    ActiveCard cardDetails = (ActiveCard) viewState.getCard();
                    WalletUiUtils.showPaymentDialog(carddetails, cardDetails, viewState, this.onClick, composer, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forced update with only bit 0 set. Details are read from the view state on this path.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                WalletUiUtils.showPaymentDialog(carddetails, (ActiveCard) this.viewState.getCard(), this.viewState, this.onClick, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
