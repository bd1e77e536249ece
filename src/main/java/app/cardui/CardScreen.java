package app.cardui;

import addons.WalletUiUtils;

import app.core2.CardDetails;

import app.helpers.ComposeUtils;

import app.strings.CardModel;

import app.theme.AppColors;

import app.ui.IconKt;

import com.weltavik.R;

import core.Unit;

import functions.Function0;
import functions.Function2;

import layout.Arrangement;
import layout.ElevationDefaults;
import layout.ImagePainter2;
import layout.ModifierSizes;
import layout.RowMeasurePolicy;

import node.ComposeNodeFactory;
import node.LayoutNodeDefinitions;
import node.LayoutNodeFactory;

import runtime.ComposableLambdaFactory;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalMap;

import ui.Alignment;
import ui.Modifier2;
import ui.ModifierChainKt;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class CardScreen implements Function2 {
    public final /* synthetic */ int kind;
    public final CardModel card;
    public final LoadedSubscription viewState;
    public final Function0 onClick;

    /**
     * cardDetails is accepted but never stored. This form always takes the kind 1 path, which
     * passes null details.
     */
    public CardScreen(CardModel cardModel, CardDetails cardDetails, LoadedSubscription loadedSubscription, Function0 function0, int unused) {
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
                // The body runs unless the low two bits equal 2. For example, changed 2 allows
                // skipping, while 0 or 3 do not.
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                } else {
                    shouldCompose = false;
                }
                // Bit 0 is passed alongside shouldCompose. When P returns false, the whole group
                // is skipped.
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    VerticalAlignment center = Alignment.F;
                    RowMeasurePolicy measurePolicy = ImagePainter2.rowMeasurePolicy(Arrangement.a, center, composer, 48);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 materializedModifier = ModifierChainKt.materialize(composer, modifierCompanion);
                    ComposeNodeFactory.COMPANION.getClass();
                    LayoutNodeFactory constructor = LayoutNodeDefinitions.constructor;
                    // The row node is created on first composition and reused afterwards. The
                    // setters below must follow it and run before the children.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setMeasurePolicy, composer, measurePolicy);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setLocals, composer, localMap);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setKeyHash, composer, Integer.valueOf(compositeKeyHash));
                    ComposableLambdaFactory.applyUpdate(composer, LayoutNodeDefinitions.nodeUpdate);
                    ComposableLambdaFactory.update(LayoutNodeDefinitions.setModifier, composer, materializedModifier);
                    // Children are an icon, a 16-unit spacer, then the payment content. All stay
                    // inside the row until end(true).
                    IconKt.a(ComposeUtils.loadVectorPainter(R.drawable.ic_card, composer, 6), null, null, AppColors.primary, composer, 3128, 4);
                    ElevationDefaults.spacer(composer, ModifierSizes.width(modifierCompanion, 16));
                    LoadedSubscription viewState = this.viewState;
                    // viewState.details must be a CardDetails here, or the cast throws.
                    CardDetails cardDetails = (CardDetails) viewState.details;
                    WalletUiUtils.showPaymentDialog(carddetails, cardDetails, viewState, this.onClick, composer, 0);
                    // Closes the node opened by startReusableNode and must always pair with it.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forced update with only bit 0 set. Details are passed as null on this path.
                int changedFlags = ComposableLambdaFactory.updateChangedFlags(1);
                WalletUiUtils.showPaymentDialog(carddetails, null, this.viewState, this.onClick, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
